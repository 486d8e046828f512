// Stand-in for the platform's android.app.wallpaper.WallpaperDescription (API 36), on the test class
// path only: Robolectric 4.18.1's wallpaper shadow names it, and the SDK 35 android-all jar lacks it,
// so WallpaperManager cannot load without it. Nothing calls it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
