/*
 * Gson fills a MemberD from one entry of the member details array, and the same object is then
 * flattened into an Android Parcel and rebuilt from it. writeToParcel emits the top-level fields
 * in declaration order, calling each nested type's writeToParcel for the lists and the profile.
 * The Parcel constructor reads them back in that sequence through each type's CREATOR. The five
 * nested Parcelable classes follow the same pattern on their own fields. Null strings and null
 * lists survive the Parcel, and profile uses a 1/0 flag for the same purpose.
 */
package com.elvifen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of "members" in GET /get.php (qs=member_details, id=X), which must hold 13 entries,
 * each filling only its own keys: 0 {"cover"}; 1 {"social","follower","following" (counts, as
 * text), "video":[{"title","video_link"}]}; 2 {"photo"}; 3 {"about_me"}; 4 {"facebook"};
 * 5 {"twitter"}; 6 {"instagram"}; 7 {"profile":{see Profile}}; 8 {"gallery":[{"photo"}]};
 * 9 {"works":[{"photo","description"}]}; 10 {"socials":[{"photo"}]};
 * 11 {"reviews":[{"photo","comments","date","name"}]};
 * 12 {"related":[{"id","name","city","photo"}]}.
 * Each list must be sent (as []) at its own index. Parcelable because MembersDetailsModel travels
 * whole as the "profileModel" extra; every field goes through the Parcel, and the Parcel
 * constructor must read them in the order writeToParcel writes them.
 */
public class MemberD implements Parcelable {

    /**
     * Fields are declared in the order the Parcel code handles them. That order also groups them
     * by the entry index that fills them: cover from 0, then social through video from 1, and so
     * on up to related from 12.
     */
    @SerializedName("cover")
    @Expose
    private String cover;
    /**
     * These three counts from entry 1 are kept as text. Gson's string adapter turns a JSON number
     * such as 25 into "25", so either form parses.
     */
    @SerializedName("social")
    @Expose
    private String social;
    @SerializedName("follower")
    @Expose
    private String follower;
    @SerializedName("following")
    @Expose
    private String following;
    /**
     * Each element is written by its own writeToParcel and rebuilt through Video.CREATOR. Those
     * two must agree for the list to survive the round trip.
     */
    @SerializedName("video")
    @Expose
    private List<Video> video;
    @SerializedName("photo")
    @Expose
    private String photo;
    /**
     * The Java name differs from the JSON key about_me. Renaming the field does not change the
     * key, which SerializedName fixes, and the Parcel code goes by position, not by name.
     */
    @SerializedName("about_me")
    @Expose
    private String aboutMe;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("twitter")
    @Expose
    private String twitter;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    /**
     * Filled only by entry 7. In the other twelve entries it stays null, which is why the Parcel
     * code writes a presence flag ahead of it.
     */
    @SerializedName("profile")
    @Expose
    private Profile profile;
    /**
     * The JSON key is gallery but the element type is Step4. Gson matches by key, so the class
     * name plays no part in parsing.
     */
    @SerializedName("gallery")
    @Expose
    private List<Step4> gallery;
    @SerializedName("works")
    @Expose
    private List<Works> works;
    @SerializedName("socials")
    @Expose
    private List<Socials> socials;
    @SerializedName("reviews")
    @Expose
    private List<Reviews> reviews;
    @SerializedName("related")
    @Expose
    private List<Related> related;

    /**
     * For Gson, which fills the fields after construction.
     */
    public MemberD() {
    }

    /**
     * Runs only through CREATOR.createFromParcel, and each read must match the type and position
     * of the matching write in writeToParcel. Example, for an object parsed from entry 0: the
     * stream holds cover, three null strings, a -1 marker for video, five null strings, a 0
     * profile flag and five more -1 markers. This constructor rebuilds exactly that.
     */
    protected MemberD(Parcel in) {
        cover = in.readString();
        social = in.readString();
        follower = in.readString();
        following = in.readString();
        // createTypedArrayList returns null when the stored count is -1, which is what
        // writeTypedList writes for a null list. An absent list therefore stays null instead of
        // becoming empty.
        video = in.createTypedArrayList(Video.CREATOR);
        photo = in.readString();
        aboutMe = in.readString();
        facebook = in.readString();
        twitter = in.readString();
        instagram = in.readString();
        // A leading 1 or 0 marks whether the object follows, so null survives the Parcel.
        profile = in.readInt() != 0 ? Profile.CREATOR.createFromParcel(in) : null;
        // Reads resume right after the Profile's 31 strings, or right after the 0 flag when
        // profile was null. Profile's writes and reads must therefore stay the same length.
        gallery = in.createTypedArrayList(Step4.CREATOR);
        works = in.createTypedArrayList(Works.CREATOR);
        socials = in.createTypedArrayList(Socials.CREATOR);
        reviews = in.createTypedArrayList(Reviews.CREATOR);
        related = in.createTypedArrayList(Related.CREATOR);
    }

    /**
     * Parcelable requires a public static final field with exactly this name. Android looks it up
     * by name when it unparcels a MemberD.
     */
    public static final Creator<MemberD> CREATOR = new Creator<MemberD>() {
        @Override
        public MemberD createFromParcel(Parcel in) {
            return new MemberD(in);
        }

        @Override
        public MemberD[] newArray(int size) {
            // Array slots start as null. The framework fills them when it needs a typed array of
            // MemberD.
            return new MemberD[size];
        }
    };

    public String getCover() {
        return cover;
    }

    public String getSocial() {
        return social;
    }

    public String getFollower() {
        return follower;
    }

    public String getFollowing() {
        return following;
    }

    /**
     * Returns the stored list itself. It is null when this entry did not carry the key, both after
     * Gson parsing and after a Parcel round trip.
     */
    public List<Video> getVideo() {
        return video;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getInstagram() {
        return instagram;
    }

    /**
     * Non-null only for the object built from entry 7, so code that reads profile data needs that
     * entry specifically.
     */
    public Profile getProfile() {
        return profile;
    }

    public List<Step4> getGallery() {
        return gallery;
    }

    public List<Works> getWorks() {
        return works;
    }

    public List<Socials> getSocials() {
        return socials;
    }

    public List<Reviews> getReviews() {
        return reviews;
    }

    public List<Related> getRelated() {
        return related;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors, and none of the fields here holds one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. Adding a field means inserting one write here and one
        // read at the same position in the Parcel constructor. A write placed anywhere else shifts
        // every later read, for example making the reader take a string's data as a list count.
        dest.writeString(cover);
        dest.writeString(social);
        dest.writeString(follower);
        dest.writeString(following);
        // writeTypedList writes the size followed by each element through its own writeToParcel,
        // or writes -1 when video is null.
        dest.writeTypedList(video);
        dest.writeString(photo);
        dest.writeString(aboutMe);
        dest.writeString(facebook);
        dest.writeString(twitter);
        dest.writeString(instagram);
        // Profile.writeToParcel writes no marker of its own. This flag is the only thing that lets
        // the reader tell an absent profile from one whose 31 strings are all null.
        if (profile != null) {
            dest.writeInt(1);
            profile.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
        // The same -1 convention applies to each of the five trailing lists. They follow the
        // profile block, so their position in the stream depends on whether that block was
        // written.
        dest.writeTypedList(gallery);
        dest.writeTypedList(works);
        dest.writeTypedList(socials);
        dest.writeTypedList(reviews);
        dest.writeTypedList(related);
    }

    /**
     * The member's profile (members[7].profile). Keys match the form fields the update calls post:
     * {"id","user_name","gender","category","native_city","native_state","native_country",
     * "current_city","current_state","current_country","exp_year","exp_month","neck","chest",
     * "inseam","sleeve","waist","hips","height","weight","shoes_size","dress_size","eye_colour",
     * "hair_colour","piercing","ethnicity","remuneration","tatoos" ("1"/"0"),"tatoos_info",
     * "website_link","dob"}. id is the member id; gender must be sent ("Male" picks the male
     * panel).
     */
    public static class Profile implements Parcelable {

        @SerializedName("id")
        @Expose
        private String id;
        /**
         * The Java name differs from the key user_name. Gson uses the annotation and the Parcel
         * uses position, so neither depends on the Java name.
         */
        @SerializedName("user_name")
        @Expose
        private String memberName;
        @SerializedName("gender")
        @Expose
        private String gender;
        @SerializedName("category")
        @Expose
        private String category;
        @SerializedName("native_city")
        @Expose
        private String nativeCity;
        @SerializedName("native_state")
        @Expose
        private String nativeState;
        @SerializedName("native_country")
        @Expose
        private String nativeCountry;
        @SerializedName("current_city")
        @Expose
        private String currentCity;
        @SerializedName("current_state")
        @Expose
        private String currentState;
        @SerializedName("current_country")
        @Expose
        private String currentCountry;
        /**
         * Experience is split into two strings, year and month. Neither has a setter, unlike the
         * location and measurement fields.
         */
        @SerializedName("exp_year")
        @Expose
        private String experienceYear;
        @SerializedName("exp_month")
        @Expose
        private String experienceMonth;
        @SerializedName("neck")
        @Expose
        private String neck;
        @SerializedName("chest")
        @Expose
        private String chest;
        @SerializedName("inseam")
        @Expose
        private String inseam;
        @SerializedName("sleeve")
        @Expose
        private String sleeve;
        @SerializedName("waist")
        @Expose
        private String waist;
        /**
         * The Java field is singular hip while the key is "hips". getHip and setHip follow the
         * Java name.
         */
        @SerializedName("hips")
        @Expose
        private String hip;
        @SerializedName("height")
        @Expose
        private String height;
        @SerializedName("weight")
        @Expose
        private String weight;
        @SerializedName("shoes_size")
        @Expose
        private String shoesSize;
        @SerializedName("dress_size")
        @Expose
        private String dressSize;
        @SerializedName("eye_colour")
        @Expose
        private String eyeColour;
        @SerializedName("hair_colour")
        @Expose
        private String hairColour;
        @SerializedName("piercing")
        @Expose
        private String piercing;
        @SerializedName("ethnicity")
        @Expose
        private String ethnicity;
        @SerializedName("remuneration")
        @Expose
        private String remuneration;
        /**
         * Stored as text and never converted to a boolean here. tatoosDetails beside it comes from
         * the key tatoos_info.
         */
        @SerializedName("tatoos")
        @Expose
        private String tatoos;
        @SerializedName("tatoos_info")
        @Expose
        private String tatoosDetails;
        @SerializedName("website_link")
        @Expose
        private String website_link;
        @SerializedName("dob")
        @Expose
        private String dob;

        /**
         * For Gson, which fills the fields after construction.
         */
        public Profile() {
        }

        /**
         * Reads 31 strings in field declaration order. MemberD calls this through CREATOR right
         * after reading a flag of 1, so it must consume exactly what writeToParcel below writes.
         */
        protected Profile(Parcel in) {
            id = in.readString();
            memberName = in.readString();
            gender = in.readString();
            category = in.readString();
            nativeCity = in.readString();
            nativeState = in.readString();
            nativeCountry = in.readString();
            currentCity = in.readString();
            currentState = in.readString();
            currentCountry = in.readString();
            experienceYear = in.readString();
            experienceMonth = in.readString();
            neck = in.readString();
            chest = in.readString();
            inseam = in.readString();
            sleeve = in.readString();
            waist = in.readString();
            hip = in.readString();
            height = in.readString();
            weight = in.readString();
            shoesSize = in.readString();
            dressSize = in.readString();
            eyeColour = in.readString();
            hairColour = in.readString();
            piercing = in.readString();
            ethnicity = in.readString();
            remuneration = in.readString();
            tatoos = in.readString();
            tatoosDetails = in.readString();
            website_link = in.readString();
            dob = in.readString();
        }

        /**
         * Serves both MemberD's constructor and any code that unparcels a Profile on its own.
         * Either way, the stream must be positioned at id.
         */
        public static final Creator<Profile> CREATOR = new Creator<Profile>() {
            @Override
            public Profile createFromParcel(Parcel in) {
                return new Profile(in);
            }

            @Override
            public Profile[] newArray(int size) {
                return new Profile[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getGender() {
            return gender;
        }

        public String getCategory() {
            return category;
        }

        public String getNativeCity() {
            return nativeCity;
        }

        /**
         * Setters exist for the location, measurement, appearance, ethnicity, remuneration and
         * tatoos fields, 23 in all. id, memberName, gender, category, experienceYear,
         * experienceMonth, website_link and dob have none and change only through Gson or the
         * Parcel.
         */
        public void setNativeCity(String nativeCity) {
            this.nativeCity = nativeCity;
        }

        public String getNativeState() {
            return nativeState;
        }

        public void setNativeState(String nativeState) {
            this.nativeState = nativeState;
        }

        public String getNativeCountry() {
            return nativeCountry;
        }

        public void setNativeCountry(String nativeCountry) {
            this.nativeCountry = nativeCountry;
        }

        public String getCurrentCity() {
            return currentCity;
        }

        public void setCurrentCity(String currentCity) {
            this.currentCity = currentCity;
        }

        public String getCurrentState() {
            return currentState;
        }

        public void setCurrentState(String currentState) {
            this.currentState = currentState;
        }

        public String getCurrentCountry() {
            return currentCountry;
        }

        public void setCurrentCountry(String currentCountry) {
            this.currentCountry = currentCountry;
        }

        public String getExperienceYear() {
            return experienceYear;
        }

        public String getExperienceMonth() {
            return experienceMonth;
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

        public String getHip() {
            return hip;
        }

        public void setHip(String hip) {
            this.hip = hip;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getShoesSize() {
            return shoesSize;
        }

        public void setShoesSize(String shoesSize) {
            this.shoesSize = shoesSize;
        }

        public String getDressSize() {
            return dressSize;
        }

        public void setDressSize(String dressSize) {
            this.dressSize = dressSize;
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

        public String getPiercing() {
            return piercing;
        }

        public void setPiercing(String piercing) {
            this.piercing = piercing;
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

        public String getTatoos() {
            return tatoos;
        }

        public void setTatoos(String tatoos) {
            this.tatoos = tatoos;
        }

        public String getTatoosDetails() {
            return tatoosDetails;
        }

        public void setTatoosDetails(String tatoosDetails) {
            this.tatoosDetails = tatoosDetails;
        }

        public String getWebsite_link() {
            return website_link;
        }

        public String getDob() {
            return dob;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These 31 writes mirror the Parcel constructor line for line. writeString keeps null,
            // so a key absent from the JSON is still null after the round trip.
            dest.writeString(id);
            dest.writeString(memberName);
            dest.writeString(gender);
            dest.writeString(category);
            dest.writeString(nativeCity);
            dest.writeString(nativeState);
            dest.writeString(nativeCountry);
            dest.writeString(currentCity);
            dest.writeString(currentState);
            dest.writeString(currentCountry);
            dest.writeString(experienceYear);
            dest.writeString(experienceMonth);
            dest.writeString(neck);
            dest.writeString(chest);
            dest.writeString(inseam);
            dest.writeString(sleeve);
            dest.writeString(waist);
            dest.writeString(hip);
            dest.writeString(height);
            dest.writeString(weight);
            dest.writeString(shoesSize);
            dest.writeString(dressSize);
            dest.writeString(eyeColour);
            dest.writeString(hairColour);
            dest.writeString(piercing);
            dest.writeString(ethnicity);
            dest.writeString(remuneration);
            dest.writeString(tatoos);
            dest.writeString(tatoosDetails);
            dest.writeString(website_link);
            dest.writeString(dob);
        }
    }

    /**
     * One social photo: {"photo"}.
     */
    public static class Socials implements Parcelable {

        @SerializedName("photo")
        @Expose
        private String photo;

        /**
         * For Gson, which fills the fields after construction.
         */
        public Socials() {
        }

        /**
         * Reads the single string that writeToParcel writes. MemberD's socials list is rebuilt
         * element by element through this constructor via createTypedArrayList.
         */
        protected Socials(Parcel in) {
            photo = in.readString();
        }

        public static final Creator<Socials> CREATOR = new Creator<Socials>() {
            @Override
            public Socials createFromParcel(Parcel in) {
                return new Socials(in);
            }

            @Override
            public Socials[] newArray(int size) {
                return new Socials[size];
            }
        };

        public String getPhoto() {
            return photo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(photo);
        }
    }

    /**
     * One work: {"photo","description"}.
     */
    public static class Works implements Parcelable {

        @SerializedName("photo")
        @Expose
        private String photo;
        @SerializedName("description")
        @Expose
        private String description;

        /**
         * For Gson, which fills the fields after construction.
         */
        public Works() {
        }

        /**
         * Reads photo, then description, matching the write order below.
         */
        protected Works(Parcel in) {
            photo = in.readString();
            description = in.readString();
        }

        public static final Creator<Works> CREATOR = new Creator<Works>() {
            @Override
            public Works createFromParcel(Parcel in) {
                return new Works(in);
            }

            @Override
            public Works[] newArray(int size) {
                return new Works[size];
            }
        };

        public String getPhoto() {
            return photo;
        }

        public String getDescription() {
            return description;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(photo);
            dest.writeString(description);
        }
    }

    /**
     * One review of the member: {"photo","comments","date","name"}; note the plural "comments".
     */
    public static class Reviews implements Parcelable {

        @SerializedName("photo")
        @Expose
        private String photo;
        @SerializedName("comments")
        @Expose
        private String comments;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("name")
        @Expose
        private String name;

        /**
         * For Gson, which fills the fields after construction.
         */
        public Reviews() {
        }

        /**
         * Reads four strings in declaration order. Because all four are strings, swapping two
         * writes would raise no error; it would quietly exchange the values, for example putting
         * the date into comments.
         */
        protected Reviews(Parcel in) {
            photo = in.readString();
            comments = in.readString();
            date = in.readString();
            name = in.readString();
        }

        public static final Creator<Reviews> CREATOR = new Creator<Reviews>() {
            @Override
            public Reviews createFromParcel(Parcel in) {
                return new Reviews(in);
            }

            @Override
            public Reviews[] newArray(int size) {
                return new Reviews[size];
            }
        };

        public String getPhoto() {
            return photo;
        }

        public String getComments() {
            return comments;
        }

        public String getDate() {
            return date;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(photo);
            dest.writeString(comments);
            dest.writeString(date);
            dest.writeString(name);
        }
    }

    /**
     * One related member: {"id","name","city","photo"}; id opens that member's profile.
     */
    public static class Related implements Parcelable {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("photo")
        @Expose
        private String photo;

        /**
         * For Gson, which fills the fields after construction.
         */
        public Related() {
        }

        /**
         * Reads four strings in declaration order. A reordering here without the same change in
         * writeToParcel would swap id and name with no exception, since both are strings.
         */
        protected Related(Parcel in) {
            id = in.readString();
            name = in.readString();
            city = in.readString();
            photo = in.readString();
        }

        public static final Creator<Related> CREATOR = new Creator<Related>() {
            @Override
            public Related createFromParcel(Parcel in) {
                return new Related(in);
            }

            @Override
            public Related[] newArray(int size) {
                return new Related[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCity() {
            return city;
        }

        public String getPhoto() {
            return photo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(city);
            dest.writeString(photo);
        }
    }
}
