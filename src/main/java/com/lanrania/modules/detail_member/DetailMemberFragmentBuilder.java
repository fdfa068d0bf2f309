package com.lanrania.modules.detail_member;

import android.os.Bundle;

/**
 * A builder class for the DetailMemberFragment fragment.
 */
public final class DetailMemberFragmentBuilder {
    /**
     * build() and build(F) both attach this same Bundle, so fragments built from one builder share
     * it.
     */
    private final Bundle mArguments = new Bundle();

    public DetailMemberFragmentBuilder(String json) {
        // The key "json" must match the key read in injectArguments.
        mArguments.putString("json", json);
    }

    public static DetailMemberFragment newDetailMemberFragment(String json) {
        return new DetailMemberFragmentBuilder(json).build();
    }

    /**
     * Assigns the fields on the supplied {@link com.lanrania.modules.detail_member.DetailMemberFragment} object from its argument Bundle.
     */
    public static final void injectArguments(DetailMemberFragment fragment) {
        Bundle args = fragment.getArguments();
        // Throws when the fragment was created without this builder.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("json")) {
            throw new IllegalStateException("required argument json is not set");
        }
        // A null string here leads DetailMemberFragment to skip loading the member.
        fragment.json = args.getString("json");
    }

    /**
     * Creates a new {@link com.lanrania.modules.detail_member.DetailMemberFragment} using the values set in the {@link com.lanrania.modules.detail_member.DetailMemberFragmentBuilder}.
     */
    public DetailMemberFragment build() {
        DetailMemberFragment fragment = new DetailMemberFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Assigns the {@link com.lanrania.modules.detail_member.DetailMemberFragmentBuilder} values to the {@link com.lanrania.modules.detail_member.DetailMemberFragment} provided.
     */
    public <F extends DetailMemberFragment> F build(F fragment) {
        // Attaches the arguments to an existing instance instead of creating one.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
