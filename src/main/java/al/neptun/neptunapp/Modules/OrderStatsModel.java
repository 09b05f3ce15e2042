/*
 * Gson-mapped order counts: paid, reserved and remaining.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

public class OrderStatsModel {

    private static final String keyPaid = "Paid";
    private static final String keyRemaining = "Remaining";
    private static final String keyReserved = "Reserved";

    // Metadata
    @SerializedName("Paid")
    public Integer Paid;
    @SerializedName("Reserved")
    public Integer Reserved;
    /**
     * Gson builds this class through its no-argument constructor, so Remaining stays 0 when the
     * key is absent, while Paid and Reserved become null.
     */
    @SerializedName("Remaining")
    public Integer Remaining=0;

}
