/*
 * Great-circle distance in metres by the spherical law of cosines on a 6371 km radius; the cosine
 * sum is clamped to [-1, 1] so rounding cannot make acos return NaN.
 */
package com.example.ydsport.utils;

import com.baidu.mapapi.model.LatLng;

public class DistanceUtil {
    public static double distanceMeters(LatLng p1, LatLng p2){
    double a = p1.latitude * (Math.PI / 180.0);
    double b = p2.latitude * (Math.PI / 180.0);

    double m = p1.longitude * (Math.PI / 180.0);
    double n = p2.longitude * (Math.PI / 180.0);

    double temp1 = Math.sin(a) * Math.sin(b);
    double temp2 = Math.cos(a) * Math.cos(b) * Math.cos(n - m);

    double c = Math.acos(Math.min(1.0, Math.max(-1.0, temp1 + temp2)));

    c = c * 6371.0;
    return Math.abs(c*1000);
}
}
