/*
 * Serializable holder for one offer name, set only through the constructor.
 */
package al.neptun.neptunapp.Modules;

import java.io.Serializable;

public class OfferModel implements Serializable {

    public String OfferName;

    public OfferModel(String offerName) {
        this.OfferName = offerName;

    }
}
