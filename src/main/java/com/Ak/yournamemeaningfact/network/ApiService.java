package com.ak.yournamemeaningfact.network;

import a2.b_2;

import c2.f_2;
import c2.x_2;

import p1.f0_2;

public interface ApiService {
    @f_2
    b_2<f0_2> getApiwithAuth(@x_2 String url);
}
