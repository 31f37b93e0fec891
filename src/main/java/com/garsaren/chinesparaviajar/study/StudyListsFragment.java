package com.garsaren.chinesparaviajar.study;

import androidx.fragment.app.Fragment;

/** A screen of the larger program; these files only recognise it by type. */
public class StudyListsFragment extends Fragment {
}
