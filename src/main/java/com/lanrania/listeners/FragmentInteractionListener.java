/*
 * Navigation callbacks: go back, show a Fragment with or without a back-stack entry and a back
 * text, and set the toolbar's back and menu actions and its title.
 */
package com.lanrania.listeners;

import androidx.fragment.app.Fragment;

public interface FragmentInteractionListener {
    void back();
    void gotoPage(Fragment fragment, boolean addToBackStack, String backText);
    void setToolbar(boolean actionBack, boolean actionMenu, String title);
}
