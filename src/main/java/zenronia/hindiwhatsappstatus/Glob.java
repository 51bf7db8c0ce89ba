/*
 * Holds app-wide static data shared by the activities and adapters: the category labels and icons
 * for each language, the cross-promotion lists and the ad unit ids. It also holds the mutable
 * positions through which one screen tells the next which item was chosen. Arrays read by the same
 * index must keep matching length and order, and the positions stay at 0 until a screen writes
 * them.
 */
package zenronia.hindiwhatsappstatus;

public class Glob {
    /**
     * Holds this app's own store page URL.
     */
    public static String package_name = "https://play.google.com/store/apps/details?id=zenronia.hindiwhatsappstatus";
    /**
     * Written by English_Category before it opens EnglishListStatus_Activity; it is the tapped
     * index in english_category.
     */
    public static int englishlistpos = 0;
    public static int hindilistpos = 0;
    public static int marathilistpos = 0;
    public static int englishpos = 0;
    public static int englishlistview_pos = 0;

    public static int hindipos = 0;
    public static int hindilistview_pos = 0;

    public static int marathipos = 0;
    public static int marathilistview_pos = 0;

    /**
     * These have no initializer, so they stay null until some code assigns them.
     */
    public static String[] englishdata;
    public static String[] hindidata;
    public static String[] marathidata;

    /**
     * Fifteen labels; English_Category treats "Morning", index 7, as the tile that can be locked.
     */
    public static String[] english_category = {"Friendship", "Love", "Funny", "Attitude", "Inspire", "Sad", "Good Night", "Morning", "Romantic", "Indian", "Group", "Birthday", "Diwali", "Breakup", "New year"};
    /**
     * Drawable ids in the same order as english_category, so index 7 is morning1.
     */
    public static Integer[] english_icon = {R.drawable.friendship1, R.drawable.love1, R.drawable.funny1, R.drawable.attitude, R.drawable.ins1, R.drawable.sad1, R.drawable.night1, R.drawable.morning1, R.drawable.romantic1, R.drawable.indian, R.drawable.group1, R.drawable.birthday1, R.drawable.diwali1, R.drawable.breakup, R.drawable.newyear};
    /**
     * Devanagari labels in their own order, paired index by index with hindi_icon.
     */
    public static String[] hindi_category = {"मित्रता", "हँसी मजाक", "प्यार", "दुःख", "रोमांस", "प्रेरक", "सुप्रभात", "शुभ रात्री", "रवैया (Attitude)", "जन्मदिन", "ग्रुप", "भारतीय", "त्यौहार", "ब्रेक अप", "नव वर्ष"};
    public static Integer[] hindi_icon = {R.drawable.friendship1, R.drawable.funny1, R.drawable.love1, R.drawable.sad1, R.drawable.romantic1, R.drawable.ins1, R.drawable.morning1, R.drawable.night1, R.drawable.attitude, R.drawable.birthday1, R.drawable.group1, R.drawable.indian, R.drawable.diwali1, R.drawable.breakup, R.drawable.newyear};
    /**
     * Marathi labels, paired with marathi_icon in matching order; for example, index 0 pairs with
     * the attitude drawable.
     */
    public static String[] marathi_category = {"वृत्ती", "भारतीय", "शुभ रात्री", "ब्रेक अप", "वाढदिवस", "नव वर्ष", "सण", "विनोद", "प्रेम", "सुप्रभात", "ग्रुप", "रोमांटिक", "मैत्री", "दुख", "प्रेरणा"};
    public static Integer[] marathi_icon = {R.drawable.attitude, R.drawable.indian, R.drawable.night1, R.drawable.breakup, R.drawable.birthday1, R.drawable.newyear, R.drawable.diwali1, R.drawable.funny1, R.drawable.love1, R.drawable.morning1, R.drawable.group1, R.drawable.romantic1, R.drawable.friendship1, R.drawable.sad1, R.drawable.ins1};



    /**
     * Nine names for ExitActivity's grid; app_logoonline and appurl must list their entries in
     * this same order.
     */
    public static String[] allappname1 = {"Body temperature","Anniversary Photo","Flower Live Clock ","Magazine Cover Photo","Video Slipter","Halloween Photo","Video Player","Valentine Day Photo","WiFi Charger"};

    /**
     * Icon URLs fetched by Picasso in Grid_Adapter, so these images need network access.
     */
    public static String[] app_logoonline = {"https://dl.dropboxusercontent.com/s/jrfcedjjgydiogg/logo_bodytemprature_128.png?dl=0" ,
            "https://dl.dropboxusercontent.com/s/lb46356hvfaj5yl/logo_anniversai_128.png?dl=0" ,
            "https://dl.dropboxusercontent.com/s/afjcoepa3hz0vyn/logo_flowerclock_128.png?dl=0" ,
            "https://dl.dropboxusercontent.com/s/heqnwj1g7p18eye/logo.png?dl=0" ,
            "https://dl.dropboxusercontent.com/s/9sbmjejzgguqbvk/logo_videosplit_128.png?dl=0" ,
            "https://dl.dropboxusercontent.com/s/3vba5ur3jststfb/logo_halloween_128.png?dl=0" ,
            "https://dl.dropboxusercontent.com/s/4yosoby8xaus7zj/logo_128_videoplayer.png?dl=0" ,
            "https://dl.dropboxusercontent.com/s/t8z674wni0tlq3j/logo_val_128.png?dl=0",

            "https://dl.dropboxusercontent.com/s/0oaiu288t7twg3i/logo_wifibatterycharge_128.png?dl=0"
            };

    /**
     * The store page opened when the tile at the same index is tapped.
     */
    public static String[] appurl = {"https://play.google.com/store/apps/details?id=zenronia.bodytempareture",
            "https://play.google.com/store/apps/details?id=zenronia.annivesaryphotocard",
            "https://play.google.com/store/apps/details?id=zenronia.flowerclocklivewallpaper",
            "https://play.google.com/store/apps/details?id=zenronia.covemagazinphoto",
            "https://play.google.com/store/apps/details?id=zenronia.videosplit",
            "https://play.google.com/store/apps/details?id=zenronia.halloweenphotoframe",
            "https://play.google.com/store/apps/details?id=zenronia.hdvideoplayer",
            "https://play.google.com/store/apps/details?id=zenronia.valentinephotoframe",
            "https://play.google.com/store/apps/details?id=zenronia.wirelessbatterycharger"};

    protected static String share_string = "whatsapp status having fresh and free text message with you in hindi language.";
    /**
     * Interstitial ad unit id, read by English_Category.
     */
    public static String full = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Banner ad unit id.
     */
    public static String banner = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
}
