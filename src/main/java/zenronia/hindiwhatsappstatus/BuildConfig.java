package zenronia.hindiwhatsappstatus;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
