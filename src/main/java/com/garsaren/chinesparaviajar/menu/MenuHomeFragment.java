/*
 * Shows the home menu as a vertical RecyclerView of ItemMenu rows built from fixed resource ids
 * and Lists data, with this fragment as the adapter's click listener. onCreateView inflates the
 * layout and opens the rate SharedPreferences. onStart, which always runs after it, rebuilds the
 * list and adapter and then reapplies any saved scroll state. The rate preference decides whether
 * a final rate row is appended, and the layout manager state captured in onSaveInstanceState is
 * the only state carried from one start to the next.
 */
package com.garsaren.chinesparaviajar.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsaren.chinesparaviajar.R;
import com.garsaren.chinesparaviajar.controller.PreferencesController;
import com.garsaren.chinesparaviajar.help.RecyclerViewMenuAdapter;
import com.garsaren.chinesparaviajar.model.ItemMenu;
import com.garsaren.chinesparaviajar.model.Lists;

import java.util.ArrayList;
import java.util.List;

public class MenuHomeFragment extends Fragment implements RecyclerViewMenuAdapter.ItemClickListener{

    /**
     * Recreated by setupList on each onStart, with this fragment registered as its click listener.
     */
    private RecyclerViewMenuAdapter adapter;
    /**
     * Opened in onCreateView and read by getListMenu, so the list must not be built before the
     * view has been created.
     */
    private SharedPreferences preferencesRate;
    private RecyclerView recyclerView;
    /**
     * Layout manager state saved in onSaveInstanceState and reapplied in onStart. It is kept only
     * in this field, not in the outState Bundle, so it lasts across a stop and start of this same
     * fragment instance but not into a new instance.
     */
    private Parcelable recyclerViewState;

    public MenuHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu_home, container, false);
        // getContext() is available here because the fragment is already attached when its view is
        // created.
        preferencesRate = getContext().getSharedPreferences(PreferencesController.rate, Context.MODE_PRIVATE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Builds a fresh adapter each time the fragment becomes visible, so the rate row follows
        // the current preference, but this also resets the scroll position, hence the restore
        // below.
        setupList();

        if (recyclerViewState != null) {
            // Must come after setupList, because the layout manager receiving the state is the one
            // just set there.
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }
    }

    /**
     * Relies on getView() being non-null, which holds in onStart because onCreateView returned a
     * view.
     */
    private void setupList() {

        List<ItemMenu> list = getListMenu();

        // Looked up on every call, since the fragment's view may have been recreated between
        // starts.
        recyclerView = getView().findViewById(R.id.recycleView_menu);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerViewMenuAdapter(getContext(), list);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Builds the rows in display order. Each of the 24 ItemMenu calls passes two groups of title
     * string id, drawable id, category value and word list from Lists, and an optional rate row
     * follows at the end.
     */
    private List<ItemMenu> getListMenu(){
        List<ItemMenu> list = new ArrayList<>();

        list.add(new ItemMenu(
                R.string.menu_greetings, R.drawable.greetings, Lists.getGreetingsCategory(), Lists.getGreetings(),
                R.string.menu_colors, R.drawable.colors, Lists.getColorsCategory(), Lists.getColors()
        ));

        list.add(new ItemMenu(
                R.string.menu_people, R.drawable.people, Lists.getPeopleCategory(), Lists.getPeople(),
                R.string.menu_number, R.drawable.number, Lists.getNumberCategory(), Lists.getNumbers()
        ));

        list.add(new ItemMenu(
                R.string.menu_dates, R.drawable.dates, Lists.getDaysCategory(), Lists.getDates(),
                R.string.menu_clothing, R.drawable.clothing, Lists.getClothingCategory(), Lists.getClothing()
        ));

        list.add(new ItemMenu(
                R.string.menu_house, R.drawable.house, Lists.getHouseCategory(), Lists.getHouse(),
                R.string.menu_beverages, R.drawable.beverages, Lists.getBeveragesCategory(), Lists.getBeverages()
        ));

        list.add(new ItemMenu(
                R.string.menu_animals, R.drawable.animals, Lists.getAnimalsCategory(), Lists.getAnimals(),
                R.string.menu_animals_2, R.drawable.animals_2, Lists.getAnimals2Category(), Lists.getAnimals2()
        ));

        list.add(new ItemMenu(
                R.string.menu_objects, R.drawable.objects, Lists.getObjectsCategory(), Lists.getObjects(),
                R.string.menu_food, R.drawable.food, Lists.getFoodCategory(), Lists.getFood()
        ));

        list.add(new ItemMenu(
                R.string.menu_place, R.drawable.place, Lists.getPlaceCategory(), Lists.getPlace(),
                R.string.menu_food_2, R.drawable.food_2, Lists.getFood2Category(), Lists.getFood2()
        ));

        list.add(new ItemMenu(
                R.string.menu_sports, R.drawable.sports, Lists.getSportsCategory(), Lists.getSports(),
                R.string.menu_objects_2, R.drawable.objects_2, Lists.getObjects2Category(), Lists.getObjects2()
        ));

        list.add(new ItemMenu(
                R.string.menu_transport, R.drawable.transport, Lists.getTransportCategory(), Lists.getTransport(),
                R.string.menu_body, R.drawable.body, Lists.getBodyCategory(), Lists.getBody()
        ));

        list.add(new ItemMenu(
                R.string.menu_professions, R.drawable.professions, Lists.getProfissionCategory(), Lists.getProfission(),
                R.string.menu_kids, R.drawable.kids, Lists.getKidsCategory(), Lists.getKids()
        ));

        list.add(new ItemMenu(
                R.string.menu_nature, R.drawable.nature, Lists.getNatureCategory(), Lists.getNature(),
                R.string.menu_fruits, R.drawable.fruits, Lists.getFruitsCategory(), Lists.getFruits()
        ));

        list.add(new ItemMenu(
                R.string.menu_verbs, R.drawable.verbs, Lists.getVerbsCategory(), Lists.getVerbs(),
                R.string.menu_signs, R.drawable.signs, Lists.getSignsCategory(), Lists.getSigns()
        ));

        list.add(new ItemMenu(
                R.string.menu_vegetables, R.drawable.vegetables, Lists.getVegetablesCategory(), Lists.getVegetables(),
                R.string.menu_verbs_2, R.drawable.verbs_2, Lists.getVerbs2Category(), Lists.getVerbs2()
        ));

        list.add(new ItemMenu(
                R.string.menu_adjectives, R.drawable.adjectives, Lists.getAdjectiveCategory(), Lists.getAdjectives(),
                R.string.menu_feelings, R.drawable.feelings, Lists.getFeelingsCategory(), Lists.getFeelings()
        ));

        list.add(new ItemMenu(
                R.string.menu_adjectives_2, R.drawable.adjectives_2, Lists.getAdjective2Category(), Lists.getAdjectives2(),
                R.string.menu_materials, R.drawable.materials, Lists.getMaterialsCategory(), Lists.getMaterials()
        ));

        list.add(new ItemMenu(
                R.string.menu_plants, R.drawable.plants, Lists.getPlantsCategory(), Lists.getPlants(),
                R.string.menu_travel_items, R.drawable.travel_items, Lists.getTravelItemsCategory(), Lists.getTravelItems()
        ));

        list.add(new ItemMenu(
                R.string.menu_supermarket, R.drawable.supermarket, Lists.getSupermarketCategory(), Lists.getSupermarket(),
                R.string.menu_shopping, R.drawable.shopping, Lists.getShoppingCategory(), Lists.getShopping()
        ));

        list.add(new ItemMenu(
                R.string.menu_art, R.drawable.art, Lists.getArtCategory(), Lists.getArt(),
                R.string.menu_politic, R.drawable.politic, Lists.getPoliticCategory(), Lists.getPolitic()
        ));

        list.add(new ItemMenu(
                R.string.menu_business, R.drawable.business, Lists.getBusinessCategory(), Lists.getBusiness(),
                R.string.menu_organs, R.drawable.organs, Lists.getOrgansCategory(), Lists.getOrgans()
        ));

        list.add(new ItemMenu(
                R.string.menu_hospital, R.drawable.hospital, Lists.getHospitalCategory(), Lists.getHospital(),
                R.string.menu_drugstore, R.drawable.drugstore, Lists.getDrugstoreCategory(), Lists.getDrugstore()
        ));

        list.add(new ItemMenu(
                R.string.menu_beach, R.drawable.beach, Lists.getBeachCategory(), Lists.getBeach(),
                R.string.menu_camping, R.drawable.camping, Lists.getCampingCategory(), Lists.getCamping()
        ));

        list.add(new ItemMenu(
                R.string.menu_math, R.drawable.math, Lists.getMathCategory(), Lists.getMath(),
                R.string.menu_space, R.drawable.space, Lists.getSpaceCategory(), Lists.getSpace()
        ));

        list.add(new ItemMenu(
                R.string.menu_exercises, R.drawable.exercises, Lists.getExercisesCategory(), Lists.getExercises(),
                R.string.menu_cosmetics, R.drawable.cosmetics, Lists.getCosmeticsCategory(), Lists.getCosmetics()
        ));

        list.add(new ItemMenu(
                R.string.menu_car, R.drawable.car, Lists.getCarCategory(), Lists.getCar(),
                R.string.menu_tools, R.drawable.tools, Lists.getToolsCategory(), Lists.getTools()
        ));

        // The flag defaults to false when it was never written, so a fresh install shows the rate
        // row; once true is stored under this key, the row is left out from the next onStart.
        boolean showRate = preferencesRate.getBoolean(PreferencesController.rate, false);
        if (!showRate){
            // Uses the single-argument ItemMenu constructor with only a drawable, unlike the
            // two-topic rows above; when present it is always the last row.
            list.add(new ItemMenu(R.drawable.rate));
        }

        return list;


    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the layout manager's current scroll state in the field, where onStart picks it up
        // after the adapter is rebuilt.
        recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
    }
}
