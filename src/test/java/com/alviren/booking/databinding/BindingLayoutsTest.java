/*
 * Inflates the layout of every generated view binding class in this package through that class's
 * own static inflate, which also binds the views, and collects each failure instead of stopping at
 * the first. The classes are found by listing the directory that holds one known binding class
 * file, so the test needs them compiled to plain files. Layouts whose root is a merge tag only
 * have the two-argument inflate, which attaches to the parent. One assertion at the end reports
 * every failing class.
 */
package com.alviren.booking.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every binding class's layout through its own inflate (which binds the inflated views),
 * so a layout that lacks a bound view, or holds it under another type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // Layouts are inflated under the app theme so the theme attributes and AppCompat widgets
        // they use can resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Uses the splash binding's class file only to reach the directory of all binding classes;
        // a jar entry would fail here, because File needs a real path.
        File dir = new File(getClass().getClassLoader()
                .getResource("com/alviren/booking/databinding/ActivitySplashBinding.class").toURI()).getParentFile();
        String[] names = dir.list();
        // A wrong or empty directory would make the loop check nothing and pass, so the count must
        // be over 400.
        assertTrue("binding classes found", names != null && names.length > 400);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            // Other class files in the package, such as nested or helper classes, are skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.alviren.booking.databinding." + name.replace(".class", ""));
            // Each binding gets a fresh parent, so a merge layout attached by an earlier class
            // never shares a parent with a later one.
            ViewGroup parent = new FrameLayout(context);
            try {
                ViewBinding binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, parent);
                }
                if (binding.getRoot() == null) {
                    failures.add(type.getSimpleName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(failures.size() + " failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
