/*
 * Caches the group name and member count views of one group row in NearByGroupAdapter.
 */
package com.example.ydsport.adapter;

import android.widget.TextView;

class NearByGroupViewHolder {
    protected TextView groupNameView;
    protected TextView countView;
}
