/*
 * Holds a member's physical attributes, each a private string bound to a capitalised JSON key
 * through Gson's @SerializedName, with a getter and setter per field. Gson sets the private fields
 * by reflection, so the accessors serve app code only and do no checking. Several pairs look alike
 * but map to distinct keys, such as ShoeSize and Shoes or DressSize and Dress, so each must be
 * read through its own accessor.
 */
package com.elvifen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Step2 {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The JSON key decides the mapping, not the field name: this field reads key Age, while the
     * capitalised fields Hair, Piercing and Bust read keys spelled the same.
     */
    @SerializedName("Age")
    @Expose
    private String age;
    /**
     * Hair, Piercing, Bust and Dress keep capitalised field names, so their setters assign without
     * this., since the parameter name differs in case.
     */
    @SerializedName("Hair")
    @Expose
    private String Hair;
    @SerializedName("Piercing")
    @Expose
    private String Piercing;
    @SerializedName("Bust")
    @Expose
    private String Bust;
    /**
     * DressSize and Dress are separate keys; filling one leaves the other null.
     */
    @SerializedName("DressSize")
    @Expose
    private String  dressSize;
    @SerializedName("ShoeSize")
    @Expose
    private String shoeSize;
    @SerializedName("Neck")
    @Expose
    private String neck;
    @SerializedName("Chest")
    @Expose
    private String chest;
    @SerializedName("Inseam")
    @Expose
    private String inseam;
    @SerializedName("Sleeve")
    @Expose
    private String sleeve;
    @SerializedName("Waist")
    @Expose
    private String waist;
    /**
     * Shoes is a different key from ShoeSize, each with its own field and accessors.
     */
    @SerializedName("Shoes")
    @Expose
    private String shoes;
    @SerializedName("Tatoos")
    @Expose
    private String tatoos;
    @SerializedName("TatoosInfo")
    @Expose
    private String tatoosInfo;
    /**
     * The keys use the spellings EyeColour and HairColour, while ProfileModel names its fields
     * eyeColor and hairColor, so the names do not match between the classes.
     */
    @SerializedName("EyeColour")
    @Expose
    private String eyeColour;
    @SerializedName("HairColour")
    @Expose
    private String hairColour;
    @SerializedName("Dress")
    @Expose
    private String Dress;
    /**
     * The key is Remuneration here, while ProfileModel and RegistrationModel name their field
     * rumeration.
     */
    @SerializedName("Remuneration")
    @Expose
    private String remuneration;
    @SerializedName("Ethnicity")
    @Expose
    private String ethnicity;
    /**
     * Height and Weight arrive as strings with no unit; any numeric use needs parsing and handling
     * of null or blank values.
     */
    @SerializedName("Height")
    @Expose
    private String height;
    @SerializedName("Weight")
    @Expose
    private String weight;
    /**
     * The key is Hips, plural, while ProfileModel and RegistrationModel use hip.
     */
    @SerializedName("Hips")
    @Expose
    private String hips;

    /**
     * Getters return the field as stored, so a key missing from the JSON gives null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTatoos() {
        return tatoos;
    }

    public void setTatoos(String tatoos) {
        this.tatoos = tatoos;
    }

    public String getNeck() {
        return neck;
    }

    public void setNeck(String neck) {
        this.neck = neck;
    }

    public String getChest() {
        return chest;
    }

    public void setChest(String chest) {
        this.chest = chest;
    }

    public String getInseam() {
        return inseam;
    }

    public void setInseam(String inseam) {
        this.inseam = inseam;
    }

    public String getSleeve() {
        return sleeve;
    }

    public void setSleeve(String sleeve) {
        this.sleeve = sleeve;
    }

    public String getWaist() {
        return waist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }

    public String getShoes() {
        return shoes;
    }

    public void setShoes(String shoes) {
        this.shoes = shoes;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getTatoosInfo() {
        return tatoosInfo;
    }

    public void setTatoosInfo(String tatoosInfo) {
        this.tatoosInfo = tatoosInfo;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHips() {
        return hips;
    }

    public void setHips(String hips) {
        this.hips = hips;
    }

    public String getDressSize() {
        return dressSize;
    }

    public void setDressSize(String dressSize) {
        this.dressSize = dressSize;
    }

    public String getShoeSize() {
        return shoeSize;
    }

    public void setShoeSize(String shoeSize) {
        this.shoeSize = shoeSize;
    }

    public String getEyeColour() {
        return eyeColour;
    }

    public void setEyeColour(String eyeColour) {
        this.eyeColour = eyeColour;
    }

    public String getHairColour() {
        return hairColour;
    }

    public void setHairColour(String hairColour) {
        this.hairColour = hairColour;
    }

    public String getEthnicity() {
        return ethnicity;
    }

    public void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public String getRemuneration() {
        return remuneration;
    }

    public void setRemuneration(String remuneration) {
        this.remuneration = remuneration;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPiercing() {
        return Piercing;
    }

    public void setPiercing(String piercing) {
        Piercing = piercing;
    }

    public String getDress() {
        return Dress;
    }

    public void setDress(String dress) {
        Dress = dress;
    }

    public String getHair() {
        return Hair;
    }

    public void setHair(String hair) {
        Hair = hair;
    }

    public String getBust() {
        return Bust;
    }

    public void setBust(String bust) {
        Bust = bust;
    }
}
