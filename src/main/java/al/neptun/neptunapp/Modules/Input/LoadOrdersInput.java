/*
 * Serializable wrapper that nests a LoadOrdersModel under the field name model.
 */
package al.neptun.neptunapp.Modules.Input;

import al.neptun.neptunapp.Modules.LoadOrdersModel;

import java.io.Serializable;

public class LoadOrdersInput implements Serializable {

    public LoadOrdersModel model;

    public LoadOrdersInput(LoadOrdersModel model) {
        this.model = model;
    }
}
