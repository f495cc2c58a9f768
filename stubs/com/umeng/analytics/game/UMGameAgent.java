package com.umeng.analytics.game;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Umeng's game analytics agent (com.umeng.umsdk:game, not served): keeps the pay calls in memory. */
public class UMGameAgent {
    public static final List<String> pays = new ArrayList<>();

    public static void init(Context context) {
    }

    public static void pay(double cash, double gold, int source) {
        pays.add(cash + "," + gold + "," + source);
    }

    public static void pay(double cash, String item, int number, double price, int source) {
        pays.add(cash + "," + item + "," + number + "," + price + "," + source);
    }
}
