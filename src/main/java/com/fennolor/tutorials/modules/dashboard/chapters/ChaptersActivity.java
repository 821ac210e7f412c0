/*
 * Hosts ChaptersFragment by giving its class name to the base activity; onCreate only defers to
 * the base class.
 */
package com.fennolor.tutorials.modules.dashboard.chapters;

import android.os.Bundle;

import com.fennolor.lib_base.base.BaseActivity;

import h.d.b.k.chapters.ChaptersFragment;

public class ChaptersActivity extends BaseActivity {

    @Override
    public String getFragmentClassName() {
        return ChaptersFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
