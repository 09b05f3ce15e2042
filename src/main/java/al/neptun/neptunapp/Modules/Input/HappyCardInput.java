/*
 * Serializable wrapper that stores the given card string in CardNumber.
 */
package al.neptun.neptunapp.Modules.Input;

import java.io.Serializable;

public class HappyCardInput implements Serializable {

    public String CardNumber;

    public HappyCardInput(String happyCard) {
        this.CardNumber = happyCard;
    }
}
