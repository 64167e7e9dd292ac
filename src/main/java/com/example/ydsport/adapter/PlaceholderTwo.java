package com.example.ydsport.adapter;
