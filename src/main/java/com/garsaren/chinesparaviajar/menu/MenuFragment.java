package com.garsaren.chinesparaviajar.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garsaren.chinesparaviajar.R;

/** The achievement icon above the home menu. */
public class MenuFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        // Through the activity's fragment manager, where SecondMainActivity.onBackPressed finds it.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_menu, new MenuHomeFragment())
                .commit();
        return view;
    }
}
