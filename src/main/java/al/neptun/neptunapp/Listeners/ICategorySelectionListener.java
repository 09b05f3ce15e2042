/*
 * Callback that receives the CategoryModel picked in a category selection.
 */
package al.neptun.neptunapp.Listeners;

import al.neptun.neptunapp.Modules.CategoryModel;

public interface ICategorySelectionListener {

    void onCategorySelected(CategoryModel categoryModel);
}
