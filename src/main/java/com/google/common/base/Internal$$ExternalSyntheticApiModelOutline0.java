/*
 * Forwards each call unchanged to a single Android view, widget or java.nio.file method, so
 * callers reach those APIs through one static entry point. The methods share no state and need no
 * call order, and every result or exception comes straight from the wrapped call.
 */
package com.google.common.base;

import android.content.res.loader.ResourcesLoader;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;

public final class Internal$$ExternalSyntheticApiModelOutline0 {
    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static AutofillId getAutofillId(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    public static File toFile(Path path) {
        return path.toFile();
    }

    /**
     * A null suffix makes Files use ".tmp", and an empty attrs array creates the file in dir with
     * default attributes.
     */
    public static Path createTempFile(Path dir, String prefix, String suffix, FileAttribute[] attrs) throws IOException {
        return Files.createTempFile(dir, prefix, suffix, attrs);
    }

    public static Path createTempDirectory(Path dir, String prefix, FileAttribute[] attrs) throws IOException {
        return Files.createTempDirectory(dir, prefix, attrs);
    }

    /**
     * Without REPLACE_EXISTING in options, the move throws FileAlreadyExistsException when target
     * already exists.
     */
    public static Path move(Path source, Path target, CopyOption[] options) throws IOException {
        return Files.move(source, target, options);
    }

    /**
     * The raw Set is passed through as is, so its elements must be PosixFilePermission values; on
     * a file system without POSIX attributes the call throws UnsupportedOperationException.
     */
    public static Path setPosixFilePermissions(Path path, Set permissions) throws IOException {
        return Files.setPosixFilePermissions(path, permissions);
    }

    public static void noOp() {
    }

    public static void setOutlineAmbientShadowColor(BottomAppBar bottomAppBar, int color) {
        bottomAppBar.setOutlineAmbientShadowColor(color);
    }

    public static void setDefaultFocusHighlightEnabled(NavigationBarItemView navigationBarItemView, boolean enabled) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(enabled);
    }

    /**
     * Each offset widens the area around the search bar that accepts stylus handwriting, measured
     * outward from the matching edge.
     */
    public static void setHandwritingBoundsOffsets(SearchBar searchBar, float left, float top, float right, float bottom) {
        searchBar.setHandwritingBoundsOffsets(left, top, right, bottom);
    }

    public static void setHandwritingDelegatorCallback(SearchBar searchBar, Runnable runnable) {
        searchBar.setHandwritingDelegatorCallback(runnable);
    }

    public static void onProvideAutofillStructure(TextInputLayout textInputLayout, ViewStructure viewStructure, int flags) {
        textInputLayout.onProvideAutofillStructure(viewStructure, flags);
    }

    /**
     * Sets the spot shadow tint, paired with the ambient one set above; both take a packed ARGB
     * color int.
     */
    public static void setOutlineSpotShadowColor(BottomAppBar bottomAppBar, int color) {
        bottomAppBar.setOutlineSpotShadowColor(color);
    }

    public static void onProvideAutofillVirtualStructure(TextInputLayout textInputLayout, ViewStructure viewStructure, int flags) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags);
    }
}
