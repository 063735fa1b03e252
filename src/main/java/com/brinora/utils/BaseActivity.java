package com.brinora.utils;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the screens with a title bar: setToolbarTitle puts the title on the layout's Toolbar
 * (made the action bar, with a back arrow that closes the screen) or on the screen itself.
 */
public class BaseActivity extends AppCompatActivity {

    public void setToolbarTitle(String title) {
        // A toolbar is adopted only when there is no action bar yet. setSupportActionBar throws
        // when the window decor already supplies one.
        if (getSupportActionBar() == null) {
            Toolbar toolbar = findToolbar(getWindow().getDecorView());
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        // Also sets the window title, so screens without any bar still carry it.
        setTitle(title);
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
    }

    /**
     * Depth first in layout order: the first Toolbar found is used.
     */
    private static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) return (Toolbar) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar found = findToolbar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
