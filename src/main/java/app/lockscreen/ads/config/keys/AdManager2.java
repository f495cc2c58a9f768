/*
 * Resolves a configuration key to a name supplied by ConfigNames by asking five nested mappers in
 * a fixed order and returning the first non-null answer, or null when none of them claims the key.
 * Each mapper is a singleton with no instance state, and its map switches on the key's hash code
 * and then confirms the match with equals against a decoded string before calling one ConfigNames
 * method. Each mapper also exposes public static string constants that are decoded once, when that
 * nested class is first initialized. Callers must pass a non-null key, because the first mapper
 * asked calls key.hashCode() straight away and would throw NullPointerException.
 */
package app.lockscreen.ads.config.keys;

import app.util.text.crypto.strings.StringDecoder;
import app.util.text.crypto.strings.StringDecoder2;

/**
 * Holds no state of its own; all lookups go through the shared INSTANCE and the nested mappers'
 * own INSTANCE singletons.
 */
public final class AdManager2 {
  /**
   * Eagerly created singleton; since the constructor is private, this is the only instance the
   * class itself creates.
   */
  public static final app.lockscreen.ads.config.keys.AdManager2 INSTANCE = new app.lockscreen.ads.config.keys.AdManager2();

  /**
   * Private so that callers use INSTANCE rather than creating extra copies of a stateless object.
   */
  private AdManager2() {
  }

  /**
   * Returns the first non-null result from the Control, Lock, Wallpaper, Link and News mappers in
   * that order, so if two mappers ever accepted the same key, the earlier one would win and the
   * later one would never be asked. For example, a key that matches none of them falls through all
   * five checks and the method returns null. A null key throws NullPointerException from the first
   * mapper's hashCode call.
   */
  public final java.lang.String map(java.lang.String key) {
    // Control mapper is asked first; its four hash cases are the smallest set, so a hit here skips
    // the other four lookups entirely.
    java.lang.String mapped1 = app.lockscreen.ads.config.keys.AdManager2.ControlConfigMapper.INSTANCE.map(key);
    if(mapped1 != null) {
      return mapped1;
    }
    // Reached only when the control mapper returned null, either because no hash case matched or
    // because the hash matched and equals failed.
    java.lang.String mapped2 = app.lockscreen.ads.config.keys.AdManager2.LockConfigMapper.INSTANCE.map(key);
    if(mapped2 != null) {
      return mapped2;
    }
    // Wallpaper keys are checked only after both control and lock lookups have returned null.
    java.lang.String mapped3 = app.lockscreen.ads.config.keys.AdManager2.WallpaperConfigMapper.INSTANCE.map(key);
    if(mapped3 != null) {
      return mapped3;
    }
    // Link mapper handles just two hash cases; a miss here still leaves the news mapper to try.
    java.lang.String mapped4 = app.lockscreen.ads.config.keys.AdManager2.LinkConfigMapper.INSTANCE.map(key);
    if(mapped4 != null) {
      return mapped4;
    }
    // Last mapper; if this also returns null there is no other fallback and null propagates to the
    // caller.
    java.lang.String mapped5 = app.lockscreen.ads.config.keys.AdManager2.NewsConfigMapper.INSTANCE.map(key);
    if(mapped5 != null) {
      return mapped5;
    }
    // Null means "not a known key" to the caller; nothing is thrown for an unknown but non-null
    // key.
    return null;
  }

  /**
   * 控制配置（公共、锁屏、Tab、Deep link）
   */
  public static final class ControlConfigMapper {
    /**
     * Singleton used by AdManager2.map; touching it triggers class initialization, which decodes
     * all the static strings below once.
     */
    public static final app.lockscreen.ads.config.keys.AdManager2.ControlConfigMapper INSTANCE = new app.lockscreen.ads.config.keys.AdManager2.ControlConfigMapper();

    /**
     * Decoded once during class initialization and never recomputed; map does not read these
     * fields, so changing one does not change lookup behaviour.
     */
    public static final java.lang.String publicControl = StringDecoder2.decode(new byte[]{ 58 }, 91);

    public static final java.lang.String lockControl = StringDecoder2.decode(new byte[]{ 34 }, 64);

    public static final java.lang.String tabControl = StringDecoder2.decode(new byte[]{ -74 }, 213);

    /**
     * Built from the same decoder, bytes and second argument as the comparison string in the
     * hash-100 case of map, so both hold equal values.
     */
    public static final java.lang.String deepLinkCfg = StringDecoder2.decode(new byte[]{ -87 }, 205);

    /**
     * Private constructor keeps INSTANCE as the only object created by the class itself.
     */
    private ControlConfigMapper() {
    }

    /**
     * Maps a key to a ConfigNames value in two steps: a cheap int switch on key.hashCode() selects
     * at most one candidate, then equals against a freshly decoded string confirms it. A key whose
     * hash matches a case but whose text differs breaks out of the switch and returns null, so
     * hash collisions cannot produce a wrong name.
     */
    public final java.lang.String map(java.lang.String key) {
      // Throws NullPointerException for a null key; String.hashCode is computed from the
      // characters, so equal keys always land on the same case.
      switch(key.hashCode()) {
        case 97:
        // The comparison string is decoded on every call, but only after the hash has matched, so
        // keys that hit no case never pay for any decoding.
        if (key.equals(StringDecoder2.decode(new byte[]{ 84 }, 53))) {
          return app.core.data.config.names.store.ConfigNames.controlName97();
        }
        // Break without return sends a hash-collision key to the final null instead of into the
        // next case.
        break;
        case 98:
        if (key.equals(StringDecoder2.decode(new byte[]{ -88 }, 202))) {
          return app.core.data.config.names.store.ConfigNames.controlName98();
        }
        break;
        case 99:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 134))) {
          return app.core.data.config.names.store.ConfigNames.controlName99();
        }
        break;
        case 100:
        // Uses exactly the same decode arguments as the deepLinkCfg field, so a caller passing
        // that constant gets a match here.
        if (key.equals(StringDecoder2.decode(new byte[]{ -87 }, 205))) {
          return app.core.data.config.names.store.ConfigNames.controlName100();
        }
        break;
        // Any hash outside 97 to 100 ends up at the null return below.
        default:
      }
      // Null tells AdManager2.map to move on to LockConfigMapper.
      return null;
    }
  }

  /**
   * 锁屏、解锁、桌面、电量、充电、WiFi 等配置
   */
  public static final class LockConfigMapper {
    /**
     * Singleton for the largest mapper; its first access decodes all the static strings declared
     * below in one go.
     */
    public static final app.lockscreen.ads.config.keys.AdManager2.LockConfigMapper INSTANCE = new app.lockscreen.ads.config.keys.AdManager2.LockConfigMapper();

    /**
     * Like every constant in this class, decoded once at class initialization and not consulted by
     * map, which decodes its own comparison strings.
     */
    public static final java.lang.String firstLock = StringDecoder2.decode(new byte[]{ -66 }, 219);

    public static final java.lang.String chargeSplash = StringDecoder2.decode(new byte[]{ 117 }, 19);

    public static final java.lang.String unLockInterval = StringDecoder.decode(new byte[]{  }, 153);

    public static final java.lang.String lockStyle = StringDecoder2.decode(new byte[]{ 54 }, 94);

    public static final java.lang.String unLockStyle = StringDecoder2.decode(new byte[]{ 8 }, 97);

    public static final java.lang.String homeStyle = StringDecoder2.decode(new byte[]{ -128 }, 234);

    public static final java.lang.String ejectInterval = StringDecoder.decode(new byte[]{  }, 77);

    public static final java.lang.String dianLiangStyle = StringDecoder.decode(new byte[]{  }, 168);

    public static final java.lang.String chongdianStyle = StringDecoder2.decode(new byte[]{ 13 }, 96);

    public static final java.lang.String wifiStyle = StringDecoder2.decode(new byte[]{ -16 }, 158);

    public static final java.lang.String lock_pos_oppo = StringDecoder.decode(new byte[]{  }, 171);

    public static final java.lang.String lock_pos_vivo = StringDecoder2.decode(new byte[]{ -83 }, 221);

    public static final java.lang.String lock_pos_mi = StringDecoder2.decode(new byte[]{ -91 }, 212);

    public static final java.lang.String lock_pos_huawei = StringDecoder.decode(new byte[]{  }, 42);

    public static final java.lang.String firstLockNew = StringDecoder2.decode(new byte[]{ -104 }, 235);

    public static final java.lang.String firstUnLock = StringDecoder.decode(new byte[]{  }, 159);

    public static final java.lang.String firstHome = StringDecoder2.decode(new byte[]{ -39 }, 172);

    public static final java.lang.String lockTotalNum = StringDecoder2.decode(new byte[]{ -56 }, 190);

    public static final java.lang.String unlockTotalNum = StringDecoder.decode(new byte[]{  }, 147);

    public static final java.lang.String homeNum = StringDecoder2.decode(new byte[]{ 106 }, 18);

    public static final java.lang.String lockSwitch = StringDecoder2.decode(new byte[]{ 64 }, 57);

    public static final java.lang.String unlockSwitch = StringDecoder.decode(new byte[]{  }, 103);

    public static final java.lang.String homeSwitch = StringDecoder.decode(new byte[]{  }, 67);

    public static final java.lang.String home_ldy = StringDecoder.decode(new byte[]{  }, 18);

    public static final java.lang.String homeInterval = StringDecoder.decode(new byte[]{  }, 172);

    public static final java.lang.String homeAuto = StringDecoder.decode(new byte[]{  }, 247);

    public static final java.lang.String ldyAuto = StringDecoder2.decode(new byte[]{  }, 196);

    /**
     * Two-byte input with a different second argument than its neighbours; each constant carries
     * its own decode parameters, so editing one does not affect the others.
     */
    public static final java.lang.String dianLiangSwitch = StringDecoder2.decode(new byte[]{ -58, -9 }, 160);

    public static final java.lang.String dianLiangPer = StringDecoder.decode(new byte[]{  }, 177);

    public static final java.lang.String dianLiangModel = StringDecoder.decode(new byte[]{  }, 11);

    public static final java.lang.String chongdianSwitch = StringDecoder2.decode(new byte[]{ 6, 55 }, 111);

    public static final java.lang.String wifiSwitch = StringDecoder2.decode(new byte[]{ 20, 37 }, 126);

    public static final java.lang.String taFd = StringDecoder2.decode(new byte[]{  }, 133);

    public static final java.lang.String nqDt = StringDecoder.decode(new byte[]{  }, 68);

    public static final java.lang.String taNum = StringDecoder2.decode(new byte[]{  }, 66);

    public static final java.lang.String taSt = StringDecoder.decode(new byte[]{  }, 181);

    public static final java.lang.String taEt = StringDecoder2.decode(new byte[]{ -118, -72 }, 238);

    public static final java.lang.String taIt = StringDecoder.decode(new byte[]{  }, 186);

    public static final java.lang.String taSty = StringDecoder2.decode(new byte[]{  }, 152);

    public static final java.lang.String ta_enable = StringDecoder2.decode(new byte[]{ -41, -27 }, 176);

    public static final java.lang.String ul_fas = StringDecoder2.decode(new byte[]{ -59, -15 }, 164);

    public static final java.lang.String h_fas = StringDecoder2.decode(new byte[]{ 72, 125 }, 41);

    public static final java.lang.String ta_fas = StringDecoder.decode(new byte[]{  }, 63);

    public static final java.lang.String wf_fas = StringDecoder.decode(new byte[]{  }, 41);

    public static final java.lang.String bat_fas = StringDecoder2.decode(new byte[]{  }, 84);

    public static final java.lang.String power_fas = StringDecoder2.decode(new byte[]{  }, 18);

    /**
     * Private constructor; only INSTANCE exists.
     */
    private LockConfigMapper() {
    }

    /**
     * Same hash-then-equals lookup as the control mapper, over a larger set of cases. Each case
     * returns a different ConfigNames method, and a miss in both the hash and the equals test
     * yields null.
     */
    public final java.lang.String map(java.lang.String key) {
      // An int switch matches by value, so the label order below, with the 3000 range before the
      // 100 range, has no effect on which case runs.
      switch(key.hashCode()) {
        // Case labels here are not contiguous: runs such as 3056 to 3064 sit beside steps of about
        // 31 like 3087, 3118 and 3149, so a new key must use its real hashCode as the label or it
        // will never be reached.
        case 3056:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 22))) {
          return app.core.data.config.names.store.ConfigNames.lockName3056();
        }
        break;
        case 3057:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 101))) {
          return app.core.data.config.names.store.ConfigNames.lockName3057();
        }
        break;
        case 3058:
        if (key.equals(StringDecoder2.decode(new byte[]{  }, 198))) {
          return app.core.data.config.names.store.ConfigNames.lockName3058();
        }
        break;
        case 3059:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 19))) {
          return app.core.data.config.names.store.ConfigNames.lockName3059();
        }
        break;
        case 3060:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 113))) {
          return app.core.data.config.names.store.ConfigNames.lockName3060();
        }
        break;
        case 3061:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 18))) {
          return app.core.data.config.names.store.ConfigNames.lockName3061();
        }
        break;
        case 3062:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 142))) {
          return app.core.data.config.names.store.ConfigNames.lockName3062();
        }
        break;
        case 3063:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 84))) {
          return app.core.data.config.names.store.ConfigNames.lockName3063();
        }
        break;
        case 3064:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 104))) {
          return app.core.data.config.names.store.ConfigNames.lockName3064();
        }
        break;
        // Both 3087 and 3088 decode two-byte inputs, while several other cases in this switch pass
        // empty arrays; the decoders' handling of each input is not visible from this class.
        case 3087:
        if (key.equals(StringDecoder2.decode(new byte[]{ -125, -78 }, 225))) {
          return app.core.data.config.names.store.ConfigNames.lockName3087();
        }
        break;
        case 3088:
        if (key.equals(StringDecoder2.decode(new byte[]{ 3, 49 }, 97))) {
          return app.core.data.config.names.store.ConfigNames.lockName3088();
        }
        break;
        case 3118:
        if (key.equals(StringDecoder2.decode(new byte[]{ 65, 112 }, 34))) {
          return app.core.data.config.names.store.ConfigNames.lockName3118();
        }
        break;
        case 3119:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 83))) {
          return app.core.data.config.names.store.ConfigNames.lockName3119();
        }
        break;
        case 3149:
        if (key.equals(StringDecoder2.decode(new byte[]{ -103, -88 }, 253))) {
          return app.core.data.config.names.store.ConfigNames.lockName3149();
        }
        break;
        case 3150:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 92))) {
          return app.core.data.config.names.store.ConfigNames.lockName3150();
        }
        break;
        case 3180:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 170))) {
          return app.core.data.config.names.store.ConfigNames.lockName3180();
        }
        break;
        case 3181:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 3))) {
          return app.core.data.config.names.store.ConfigNames.lockName3181();
        }
        break;
        case 3211:
        if (key.equals(StringDecoder2.decode(new byte[]{ -61, -14 }, 165))) {
          return app.core.data.config.names.store.ConfigNames.lockName3211();
        }
        break;
        case 3212:
        if (key.equals(StringDecoder2.decode(new byte[]{  }, 223))) {
          return app.core.data.config.names.store.ConfigNames.lockName3212();
        }
        break;
        case 3242:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 249))) {
          return app.core.data.config.names.store.ConfigNames.lockName3242();
        }
        break;
        case 3243:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 48))) {
          return app.core.data.config.names.store.ConfigNames.lockName3243();
        }
        break;
        case 3273:
        if (key.equals(StringDecoder2.decode(new byte[]{  }, 141))) {
          return app.core.data.config.names.store.ConfigNames.lockName3273();
        }
        break;
        case 3304:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 187))) {
          return app.core.data.config.names.store.ConfigNames.lockName3304();
        }
        break;
        case 3335:
        if (key.equals(StringDecoder2.decode(new byte[]{ -57, -10 }, 173))) {
          return app.core.data.config.names.store.ConfigNames.lockName3335();
        }
        break;
        case 3366:
        if (key.equals(StringDecoder2.decode(new byte[]{ 15, 62 }, 100))) {
          return app.core.data.config.names.store.ConfigNames.lockName3366();
        }
        break;
        case 3397:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 76))) {
          return app.core.data.config.names.store.ConfigNames.lockName3397();
        }
        break;
        case 3428:
        if (key.equals(StringDecoder2.decode(new byte[]{ -64, -15 }, 173))) {
          return app.core.data.config.names.store.ConfigNames.lockName3428();
        }
        break;
        // Start of the second label range, 101 to 122; the value must still not collide with a
        // label already used elsewhere in this switch, or the file will not compile.
        case 101:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 177))) {
          return app.core.data.config.names.store.ConfigNames.lockName101();
        }
        break;
        case 102:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 30))) {
          return app.core.data.config.names.store.ConfigNames.lockName102();
        }
        break;
        case 103:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 113))) {
          return app.core.data.config.names.store.ConfigNames.lockName103();
        }
        break;
        case 104:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 53))) {
          return app.core.data.config.names.store.ConfigNames.lockName104();
        }
        break;
        case 105:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 70))) {
          return app.core.data.config.names.store.ConfigNames.lockName105();
        }
        break;
        case 106:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 153))) {
          return app.core.data.config.names.store.ConfigNames.lockName106();
        }
        break;
        case 107:
        // Only comparison string in this mapper built with these decode arguments; no field above
        // is built from the same input.
        if (key.equals(StringDecoder2.decode(new byte[]{ 37 }, 78))) {
          return app.core.data.config.names.store.ConfigNames.lockName107();
        }
        break;
        case 108:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 208))) {
          return app.core.data.config.names.store.ConfigNames.lockName108();
        }
        break;
        case 109:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 10))) {
          return app.core.data.config.names.store.ConfigNames.lockName109();
        }
        break;
        case 110:
        if (key.equals(StringDecoder2.decode(new byte[]{ 117 }, 27))) {
          return app.core.data.config.names.store.ConfigNames.lockName110();
        }
        break;
        case 111:
        if (key.equals(StringDecoder2.decode(new byte[]{ 116 }, 27))) {
          return app.core.data.config.names.store.ConfigNames.lockName111();
        }
        break;
        case 112:
        if (key.equals(StringDecoder2.decode(new byte[]{ 40 }, 88))) {
          return app.core.data.config.names.store.ConfigNames.lockName112();
        }
        break;
        case 113:
        if (key.equals(StringDecoder2.decode(new byte[]{ 71 }, 54))) {
          return app.core.data.config.names.store.ConfigNames.lockName113();
        }
        break;
        case 114:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 86))) {
          return app.core.data.config.names.store.ConfigNames.lockName114();
        }
        break;
        case 115:
        if (key.equals(StringDecoder2.decode(new byte[]{ -86 }, 217))) {
          return app.core.data.config.names.store.ConfigNames.lockName115();
        }
        break;
        case 116:
        if (key.equals(StringDecoder2.decode(new byte[]{ 3 }, 119))) {
          return app.core.data.config.names.store.ConfigNames.lockName116();
        }
        break;
        case 117:
        if (key.equals(StringDecoder2.decode(new byte[]{ -19 }, 152))) {
          return app.core.data.config.names.store.ConfigNames.lockName117();
        }
        break;
        case 118:
        if (key.equals(StringDecoder2.decode(new byte[]{ 45 }, 91))) {
          return app.core.data.config.names.store.ConfigNames.lockName118();
        }
        break;
        case 119:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 51))) {
          return app.core.data.config.names.store.ConfigNames.lockName119();
        }
        break;
        case 120:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 229))) {
          return app.core.data.config.names.store.ConfigNames.lockName120();
        }
        break;
        case 121:
        if (key.equals(StringDecoder2.decode(new byte[]{ 89 }, 32))) {
          return app.core.data.config.names.store.ConfigNames.lockName121();
        }
        break;
        case 122:
        if (key.equals(StringDecoder2.decode(new byte[]{ 56 }, 66))) {
          return app.core.data.config.names.store.ConfigNames.lockName122();
        }
        break;
        // Default is empty, so any unmatched hash simply leaves the switch.
        default:
      }
      // Null here hands the key on to WallpaperConfigMapper through AdManager2.map.
      return null;
    }
  }

  /**
   * 壁纸、协议样式等配置
   */
  public static final class WallpaperConfigMapper {
    /**
     * Singleton whose first use decodes the three constants below.
     */
    public static final app.lockscreen.ads.config.keys.AdManager2.WallpaperConfigMapper INSTANCE = new app.lockscreen.ads.config.keys.AdManager2.WallpaperConfigMapper();

    /**
     * Decoded once at class load; map compares against separately decoded strings, not against
     * this field.
     */
    public static final java.lang.String wallpaper = StringDecoder.decode(new byte[]{  }, 171);

    public static final java.lang.String agreementStyle = StringDecoder.decode(new byte[]{  }, 151);

    public static final java.lang.String isOpBlack = StringDecoder2.decode(new byte[]{ -50, -1 }, 190);

    /**
     * Private constructor; INSTANCE is the only object created by the class itself.
     */
    private WallpaperConfigMapper() {
    }

    /**
     * Three-case lookup with the same confirm-by-equals rule; for example, a key hashing to 3490
     * returns wallpaperName3490 only if it also equals the decoded string, otherwise null.
     */
    public final java.lang.String map(java.lang.String key) {
      // A null key would already have failed in the control mapper, so here the key is always
      // non-null when reached through AdManager2.map.
      switch(key.hashCode()) {
        case 3459:
        if (key.equals(StringDecoder2.decode(new byte[]{  }, 130))) {
          return app.core.data.config.names.store.ConfigNames.wallpaperName3459();
        }
        break;
        case 3490:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 80))) {
          return app.core.data.config.names.store.ConfigNames.wallpaperName3490();
        }
        break;
        case 3521:
        if (key.equals(StringDecoder2.decode(new byte[]{  }, 131))) {
          return app.core.data.config.names.store.ConfigNames.wallpaperName3521();
        }
        break;
        default:
      }
      // Null lets the link and news mappers try the key.
      return null;
    }
  }

  /**
   * 深层链接数据
   */
  public static final class LinkConfigMapper {
    /**
     * Singleton; first access decodes deepLinkArr and postUrl.
     */
    public static final app.lockscreen.ads.config.keys.AdManager2.LinkConfigMapper INSTANCE = new app.lockscreen.ads.config.keys.AdManager2.LinkConfigMapper();

    /**
     * Initialized once with the decoder; not read by map below.
     */
    public static final java.lang.String deepLinkArr = StringDecoder.decode(new byte[]{  }, 43);

    public static final java.lang.String postUrl = StringDecoder.decode(new byte[]{  }, 128);

    /**
     * Private constructor; INSTANCE is the only object created by the class itself.
     */
    private LinkConfigMapper() {
    }

    /**
     * Two-case lookup: hash 3552 or 3583 must also pass equals before the matching ConfigNames
     * method is called.
     */
    public final java.lang.String map(java.lang.String key) {
      switch(key.hashCode()) {
        // Comparison input has two bytes, unlike the 3583 case, which passes an empty array with a
        // different second argument.
        case 3552:
        if (key.equals(StringDecoder2.decode(new byte[]{ -99, -84 }, 236))) {
          return app.core.data.config.names.store.ConfigNames.linkName3552();
        }
        break;
        case 3583:
        if (key.equals(StringDecoder2.decode(new byte[]{  }, 150))) {
          return app.core.data.config.names.store.ConfigNames.linkName3583();
        }
        break;
        default:
      }
      // Null sends the key on to NewsConfigMapper, the final mapper.
      return null;
    }
  }

  /**
   * 资讯配置
   */
  public static final class NewsConfigMapper {
    /**
     * Singleton for the last mapper in the chain; its first access decodes news_top and news_base.
     */
    public static final app.lockscreen.ads.config.keys.AdManager2.NewsConfigMapper INSTANCE = new app.lockscreen.ads.config.keys.AdManager2.NewsConfigMapper();

    /**
     * Decoded once at class initialization from a two-byte input; map does not use this field.
     */
    public static final java.lang.String news_top = StringDecoder2.decode(new byte[]{ 81, 96 }, 34);

    public static final java.lang.String news_base = StringDecoder2.decode(new byte[]{ -40, -23 }, 172);

    /**
     * Private constructor; INSTANCE is the only object created by the class itself.
     */
    private NewsConfigMapper() {
    }

    /**
     * Final stage of AdManager2.map; a null result here becomes the overall null result for the
     * key.
     */
    public final java.lang.String map(java.lang.String key) {
      switch(key.hashCode()) {
        // Only hashes 3614 and 3645 are recognized; each still needs an exact equals match to
        // return a news name.
        case 3614:
        if (key.equals(StringDecoder2.decode(new byte[]{ 75, 122 }, 56))) {
          return app.core.data.config.names.store.ConfigNames.newsName3614();
        }
        break;
        case 3645:
        if (key.equals(StringDecoder.decode(new byte[]{  }, 241))) {
          return app.core.data.config.names.store.ConfigNames.newsName3645();
        }
        break;
        default:
      }
      // No match in any mapper ends here, and AdManager2.map returns this null unchanged.
      return null;
    }
  }
}
