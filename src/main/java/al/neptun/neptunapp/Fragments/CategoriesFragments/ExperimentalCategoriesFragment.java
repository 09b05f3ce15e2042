/*
 * A category screen fragment created through newInstance, which packs the category id, title and
 * an optional manufacturer id into its arguments. Its toolbar hides the back and menu icons, and
 * its view comes from the generated binding.
 */
package al.neptun.neptunapp.Fragments.CategoriesFragments;

import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.databinding.FragmentExperimentalCategoriesBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class ExperimentalCategoriesFragment extends BaseFragment<FragmentExperimentalCategoriesBinding> {
    private static String keyCategoryId = "categoryId";
    private static String keyCategoryTitle = "categoryTitle";
    private static String keyManId = "manId";

    /**
     * putInt unboxes categoryId, so a null id throws NullPointerException here. A null manId just
     * leaves the manId key out of the bundle, so whoever reads the arguments must treat a missing
     * key as no manufacturer.
     */
    public static ExperimentalCategoriesFragment newInstance(Integer categoryId, String categoryTitle, Integer manId){
        Bundle bundle = new Bundle();
        bundle.putInt(keyCategoryId, categoryId);
        bundle.putString(keyCategoryTitle, categoryTitle);

        if(manId != null){
            bundle.putInt(keyManId, manId);
        }

        ExperimentalCategoriesFragment fragment = new ExperimentalCategoriesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setup(){

    }

    @Override
    public void setupToolbar(){
        super.setupToolbar();
        ivBack.setVisibility(View.GONE);
        ivMenu.setVisibility(View.GONE);
    }

    @Override
    public FragmentExperimentalCategoriesBinding getBinding(LayoutInflater inflater) {
        return FragmentExperimentalCategoriesBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
    }
}
