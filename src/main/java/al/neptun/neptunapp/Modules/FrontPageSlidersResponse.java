/*
 * Gson target for a front-page slider response, holding the page slider, its items and the HTML
 * templates.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FrontPageSlidersResponse {

    private static final String keyHtmlTemplate = "HtmlTemplate";
    private static final String keyItems = "Items";
    private static final String keyPageSlider = "PageSlider";
    private static final String keyTemplates = "Templates";

    // Metadata
    @SerializedName("HtmlTemplate")
    public HtmlTemplateModel HtmlTemplate;
    /**
     * Items is one flat list, while PageSlider carries separate ItemsAl, ItemsEn and ItemsMk lists
     * of the same ItemModel type.
     */
    @SerializedName("Items")
    public ArrayList<ItemModel> Items;
    @SerializedName("PageSlider")
    public PageSliderModel PageSlider;
    @SerializedName("Templates")
    public ArrayList<HtmlTemplateModel> Templates;

}
