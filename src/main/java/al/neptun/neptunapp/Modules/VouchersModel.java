/*
 * Gson-mapped loyalty summary: a list of vouchers, totals for turnover and points, and the amounts
 * remaining to the next level and to the next voucher.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VouchersModel {

    /**
     * The key keeps the JSON spelling LoyaltyVauchers; changing it would leave the voucher list
     * unfilled.
     */
    private static final String keyLoyaltyVauchers = "LoyaltyVauchers";
    private static final String keyTotalTurnover = "TotalTurnover";
    private static final String keyTotalPoints = "TotalPoints";
    private static final String keyTillNextLevel = "TillNextLevel";
    private static final String keyValid = "Valid";
    private static final String keyTillNextVoucher = "TillNextVoucher";
    private static final String keyTurnoverTillNextLevel = "TurnoverTillNextLevel";
    private static final String keyPointsTillNextVoucher = "PointsTillNextVoucher";

    @SerializedName(keyLoyaltyVauchers)
    public ArrayList<LoyalityVoucherModel> LoyaltyVauchers;

    /**
     * Turnover and remaining amounts are Doubles while point counts and Valid are Integers, and
     * all are null when absent.
     */
    @SerializedName(keyTotalTurnover)
    public Double TotalTurnover;

    @SerializedName(keyTotalPoints)
    public Integer TotalPoints;

    @SerializedName(keyTillNextLevel)
    public Double TillNextLevel;

    @SerializedName(keyValid)
    public Integer Valid;

    @SerializedName(keyTillNextVoucher)
    public Double TillNextVoucher;

    @SerializedName(keyTurnoverTillNextLevel)
    public Double TurnoverTillNextLevel;

    @SerializedName(keyPointsTillNextVoucher)
    public Integer PointsTillNextVoucher;
}
