/*
 * Callback that receives the CategoriesModel chosen in a category selection.
 */
package al.neptun.neptunapp.Listeners;

import al.neptun.neptunapp.Modules.CategoriesModel;

public interface ICategoryChangedListener {

    void onCategorySelect(CategoriesModel model);
}
