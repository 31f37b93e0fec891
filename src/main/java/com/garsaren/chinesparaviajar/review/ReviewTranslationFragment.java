package com.garsaren.chinesparaviajar.review;

import androidx.fragment.app.Fragment;

/** A screen of the larger program; these files only recognise it by type. */
public class ReviewTranslationFragment extends Fragment {
}
