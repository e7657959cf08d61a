/* Stand-in for the NIM UI kit (not served on Maven Central): the kit's base screen. */
package com.netease.nim.uikit.common.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class UI extends AppCompatActivity {
}
