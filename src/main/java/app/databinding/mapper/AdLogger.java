package app.databinding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.mapper.binders.EcLayoutEmptyScreenBinder;
import app.databinding.mapper.binders.EsContentAdViewBinder;
import app.databinding.mapper.binders.LscLayoutBatChaKlContainerBinder;
import app.databinding.mapper.binders.LscLayoutDialogLockscreenContainerBinder;
import app.databinding.mapper.binders.NfFragmentGamePushBinder;
import app.databinding.mapper.binders.NfFragmentScenesBinder;
import app.databinding.mapper.binders.NfFragmentScenesAminBinder;
import app.databinding.mapper.binders.NfFragmentScenesBatrryPreBinder;
import app.databinding.mapper.binders.NfFragmentScenesClipPreBinder;
import app.databinding.mapper.binders.NfFragmentScenesPreBinder;
import app.databinding.mapper.binders.NfFragmentScenesPreApkBinder;
import app.databinding.mapper.binders.NfFragmentScenesPreAppInstallBinder;
import app.databinding.mapper.binders.NfFragmentScenesResultBinder;
import app.databinding.mapper.binders.NfFragmentScenesTaskBinder;
import app.databinding.mapper.binders.OpenScenesToastLayoutBinder;
import app.databinding.mapper.binders.OpenSecenesMsgAdBinder;
import app.databinding.mapper.binders.OpenSecenesPopResultAdBinder;
import app.databinding.mapper.binders.UlLayoutUnlockAdVideoBinder;
import app.databinding.mapper.binders.UlLayoutUnlockRedPackPlusBinder;
import app.databinding.mapper.binders.UlLayoutUnlockTemp1Binder;

import app.util.text.codec.impl.StringDecoder;
import app.util.text.codec.impl.StringDecoder2;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdLogger extends DataBinderMapper {

  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 1;

  private static final int LAYOUT_ESCONTENTADVIEW = 2;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 3;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 4;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 5;

  private static final int LAYOUT_NFFRAGMENTSCENES = 6;

  private static final int LAYOUT_NFFRAGMENTSCENESAMIN = 7;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 8;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 9;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 10;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 11;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 12;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 14;

  private static final int LAYOUT_OPENSCENESTOASTLAYOUT = 15;

  private static final int LAYOUT_OPENSECENESMSGAD = 16;

  private static final int LAYOUT_OPENSECENESPOPRESULTAD = 17;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 18;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 19;

  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 20;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.nf_fragment_scenes_amin, LAYOUT_NFFRAGMENTSCENESAMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.open_scenes_toast_layout, LAYOUT_OPENSCENESTOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.open_secenes_msg_ad, LAYOUT_OPENSECENESMSGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.open_secenes_pop_result_ad, LAYOUT_OPENSECENESPOPRESULTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AdStyle.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.base.res.ids.main.AppDataBinderMapper());
    result.add(new app.base.res.ids.extra.AppDataBinderMapper());
    result.add(new app.base.res.views.AppDataBinderMapper());
    result.add(new app.base.ui.DataBinderMapper());
    result.add(new app.binding.layout.AdLayoutBinderMapper());
    result.add(new app.binding.ui.DataBinderMapper());
    result.add(new app.binding.binder.DataBinderMapper());
    result.add(new app.binding.impl.DataBinderMapperImpl());
    result.add(new app.binding.internal.InternalDataBinderMapper());
    result.add(new app.databinding.ui.common.DataBinderMapperImpl());
    result.add(new app.lifecycle.logging.LayoutBinderMapper());
    result.add(new app.web.core.binding.AdManager2());
    result.add(new app.feature.binding.mapper.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdStrings.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},185));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
          if(StringDecoder.decode(new byte[]{},73).equals(tag)) {
            return new EcLayoutEmptyScreenBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{},226) + tag);
        }
        case  LAYOUT_ESCONTENTADVIEW: {
          if(StringDecoder2.decode(new byte[]{},147).equals(tag)) {
            return new EsContentAdViewBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},175) + tag);
        }
        case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
          if(StringDecoder2.decode(new byte[]{},98).equals(tag)) {
            return new LscLayoutBatChaKlContainerBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},93) + tag);
        }
        case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          if(StringDecoder2.decode(new byte[]{},23).equals(tag)) {
            return new LscLayoutDialogLockscreenContainerBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},70) + tag);
        }
        case  LAYOUT_NFFRAGMENTGAMEPUSH: {
          if(StringDecoder2.decode(new byte[]{},2).equals(tag)) {
            return new NfFragmentGamePushBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{},185) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENES: {
          if(StringDecoder2.decode(new byte[]{},46).equals(tag)) {
            return new NfFragmentScenesBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{},183) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESAMIN: {
          if(StringDecoder2.decode(new byte[]{},33).equals(tag)) {
            return new NfFragmentScenesAminBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{},169) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if(StringDecoder2.decode(new byte[]{},216).equals(tag)) {
            return new NfFragmentScenesBatrryPreBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{},62) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
          if(StringDecoder2.decode(new byte[]{},237).equals(tag)) {
            return new NfFragmentScenesClipPreBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{},76) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESPRE: {
          if(StringDecoder.decode(new byte[]{},139).equals(tag)) {
            return new NfFragmentScenesPreBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{},255) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if(StringDecoder2.decode(new byte[]{},8).equals(tag)) {
            return new NfFragmentScenesPreApkBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},117) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          if(StringDecoder2.decode(new byte[]{},182).equals(tag)) {
            return new NfFragmentScenesPreAppInstallBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},113) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESRESULT: {
          if(StringDecoder2.decode(new byte[]{},179).equals(tag)) {
            return new NfFragmentScenesResultBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{},227) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESTASK: {
          if(StringDecoder2.decode(new byte[]{},97).equals(tag)) {
            return new NfFragmentScenesTaskBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},216) + tag);
        }
        case  LAYOUT_OPENSCENESTOASTLAYOUT: {
          if(StringDecoder2.decode(new byte[]{},247).equals(tag)) {
            return new OpenScenesToastLayoutBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},87) + tag);
        }
        case  LAYOUT_OPENSECENESMSGAD: {
          if(StringDecoder.decode(new byte[]{},130).equals(tag)) {
            return new OpenSecenesMsgAdBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},70) + tag);
        }
        case  LAYOUT_OPENSECENESPOPRESULTAD: {
          if(StringDecoder.decode(new byte[]{},250).equals(tag)) {
            return new OpenSecenesPopResultAdBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},158) + tag);
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if(StringDecoder.decode(new byte[]{},43).equals(tag)) {
            return new UlLayoutUnlockAdVideoBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{},217) + tag);
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if(StringDecoder2.decode(new byte[]{},193).equals(tag)) {
            return new UlLayoutUnlockRedPackPlusBinder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode(new byte[]{},135) + tag);
        }
        case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          if(StringDecoder2.decode(new byte[]{},138).equals(tag)) {
            return new UlLayoutUnlockTemp1Binder(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},251) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},116));
      }
    }
    return null;
  }

  public static class BrIdStrings {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, StringDecoder2.decode(new byte[]{},112));
      sKeys.put(1, StringDecoder.decode(new byte[]{},245));
      sKeys.put(2, StringDecoder.decode(new byte[]{},34));
      sKeys.put(3, StringDecoder.decode(new byte[]{},221));
      sKeys.put(4, StringDecoder.decode(new byte[]{},90));
      sKeys.put(5, StringDecoder.decode(new byte[]{},34));
      sKeys.put(6, StringDecoder.decode(new byte[]{},146));
    }

    private BrIdStrings() {}
  }

  public static class LayoutNameLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put(StringDecoder2.decode(new byte[]{},56), AdStyle.ec__layout_empty_screen);
      sKeys.put(StringDecoder2.decode(new byte[]{},215), AdStyle.es_content_ad_view);
      sKeys.put(StringDecoder.decode(new byte[]{},55), AdStyle.lsc__layout_bat_cha_kl_container);
      sKeys.put(StringDecoder.decode(new byte[]{},102), AdStyle.lsc__layout_dialog_lockscreen_container);
      sKeys.put(StringDecoder2.decode(new byte[]{},81), AdStyle.nf_fragment_game_push);
      sKeys.put(StringDecoder2.decode(new byte[]{},47), AdStyle.nf_fragment_scenes);
      sKeys.put(StringDecoder2.decode(new byte[]{},87), AdStyle.nf_fragment_scenes_amin);
      sKeys.put(StringDecoder2.decode(new byte[]{},240), AdStyle.nf_fragment_scenes_batrry_pre);
      sKeys.put(StringDecoder.decode(new byte[]{},132), AdStyle.nf_fragment_scenes_clip_pre);
      sKeys.put(StringDecoder.decode(new byte[]{},60), AdStyle.nf_fragment_scenes_pre);
      sKeys.put(StringDecoder2.decode(new byte[]{},211), AdStyle.nf_fragment_scenes_pre_apk);
      sKeys.put(StringDecoder2.decode(new byte[]{},207), AdStyle.nf_fragment_scenes_pre_app_install);
      sKeys.put(StringDecoder.decode(new byte[]{},11), AdStyle.nf_fragment_scenes_result);
      sKeys.put(StringDecoder.decode(new byte[]{},241), AdStyle.nf_fragment_scenes_task);
      sKeys.put(StringDecoder.decode(new byte[]{},156), AdStyle.open_scenes_toast_layout);
      sKeys.put(StringDecoder2.decode(new byte[]{},206), AdStyle.open_secenes_msg_ad);
      sKeys.put(StringDecoder2.decode(new byte[]{},123), AdStyle.open_secenes_pop_result_ad);
      sKeys.put(StringDecoder2.decode(new byte[]{},55), AdStyle.ul__layout_unlock_ad_video);
      sKeys.put(StringDecoder2.decode(new byte[]{},227), AdStyle.ul__layout_unlock_red_pack_plus);
      sKeys.put(StringDecoder2.decode(new byte[]{},255), AdStyle.ul__layout_unlock_temp1);
    }

    private LayoutNameLookup() {}
  }
}
