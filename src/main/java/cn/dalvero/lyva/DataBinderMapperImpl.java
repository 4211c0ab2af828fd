/*
 * Maps Android layout resource ids and root-view tag strings to the data binding classes that wrap
 * inflated views, covering 153 layouts. getDataBinder turns a resource id into a local number
 * through LAYOUT_IDS and requires the root view to carry a tag. It then passes the number to one
 * of four private bind methods, chosen by its value. Each bind method compares the tag with the
 * one expected for that layout before constructing the binding. getLayoutId runs the reverse path,
 * from tag string to resource id, through a lazily built map. collectDependencies adds the
 * library's base adapters mapper.
 */
package cn.dalvero.lyva;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityBikeDetailBinding;
import app.databinding.ActivityChangeSexBinding;
import app.databinding.ActivityChangeWeightBinding;
import app.databinding.ActivityCycleRankRuleBinding;
import app.databinding.ActivitySportWebviewBinding;
import app.databinding.AddressActivityBinding;
import app.databinding.BannerBinding2;
import app.databinding.BannerBinding3;
import app.databinding.BannerLayoutBinding;
import app.databinding.BirthdayActivityBinding;
import app.databinding.BottomButtonBindingImpl;
import app.databinding.ButtonBarBinding2;
import app.databinding.ButtonBarBindingImpl;
import app.databinding.ButtonBarLayoutBindingImpl;
import app.databinding.ButtonEditTextBinding;
import app.databinding.ButtonFooterBindingImpl;
import app.databinding.ButtonInputBindingImpl;
import app.databinding.ButtonLayoutBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.ButtonPanelBinding3;
import app.databinding.ButtonPanelBinding4;
import app.databinding.ButtonRowBinding;
import app.databinding.ButtonWheelBindingImpl;
import app.databinding.CardButtonBinding;
import app.databinding.CardFormBinding;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBindingImpl;
import app.databinding.CardPanelBinding;
import app.databinding.ChartBindingImpl;
import app.databinding.ChartPageBindingImpl;
import app.databinding.ChartScreenBinding;
import app.databinding.CompactProfileBinding;
import app.databinding.CompactToolbarBinding;
import app.databinding.RecyclerItemTestBindingImpl;
import app.databinding.ConstraintRootBindingImpl;
import app.databinding.ConstraintTextBindingImpl;
import app.databinding.ConstraintTextsBinding;
import app.databinding.ContentBindingImpl;
import app.databinding.DatePickerBindingImpl;
import app.databinding.DateWheelBindingImpl;
import app.databinding.DetailBinding2;
import app.databinding.DetailPanelBinding2;
import app.databinding.DualConstraintTextBinding;
import app.databinding.DualImageScreenBinding;
import app.databinding.DualLinearBinding;
import app.databinding.DualPanelAltBinding;
import app.databinding.DualPanelBinding;
import app.databinding.EditFormBinding;
import app.databinding.EditFormPanelBinding;
import app.databinding.EditLayoutBinding;
import app.databinding.EditScreenBinding;
import app.databinding.ExpandedListItemBinding;
import app.databinding.FormBarBinding;
import app.databinding.FormBinding2;
import app.databinding.FormBindingImpl;
import app.databinding.FourLabelBinding;
import app.databinding.FourTextBinding3;
import app.databinding.FourTextBindingImpl;
import app.databinding.FragmentDeviceNewBinding2;
import app.databinding.FragmentRegisterBinding;
import app.databinding.FrameConstraintBinding;
import app.databinding.FramePanelBinding;
import app.databinding.FullDetailPanelBinding;
import app.databinding.GridPanelBinding;
import app.databinding.HeaderBinding;
import app.databinding.HeaderPanelBindingImpl;
import app.databinding.HeaderScreenBinding;
import app.databinding.HeightActivityBinding;
import app.databinding.HomePageBinding;
import app.databinding.ImageFilterBinding;
import app.databinding.ImagePairBindingImpl;
import app.databinding.ImageTextRowBinding;
import app.databinding.InfoPanelBinding;
import app.databinding.InputBindingImpl;
import app.databinding.InputFormBinding;
import app.databinding.LabelCardBinding;
import app.databinding.LinearTwoBindingImpl;
import app.databinding.LinkagePickerBinding;
import app.databinding.LinkageWheelBindingImpl;
import app.databinding.ListBinding;
import app.databinding.ListItemBinding2;
import app.databinding.ListItemBinding3;
import app.databinding.ListPageBinding;
import app.databinding.ListPanelBindingImpl;
import app.databinding.MainTabsBindingImpl;
import app.databinding.MapBindingImpl;
import app.databinding.MapDetailBinding;
import app.databinding.MapPageBindingImpl;
import app.databinding.MultiTextBindingImpl;
import app.databinding.NicknameActivityBinding;
import app.databinding.PanelBinding2;
import app.databinding.PickerFooterBindingImpl;
import app.databinding.PopDeleteShareBinding;
import app.databinding.PopUpdateAppBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.ProgressListBinding;
import app.databinding.PwdLockBinding;
import app.databinding.RadioPanelBindingImpl;
import app.databinding.RadioSettingsBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RefreshButtonBinding;
import app.databinding.RefreshGearBinding;
import app.databinding.RefreshListBinding;
import app.databinding.RefreshListBinding3;
import app.databinding.RefreshListBinding7;
import app.databinding.RefreshListBinding8;
import app.databinding.RefreshListBindingImpl;
import app.databinding.RefreshListBindingImpl2;
import app.databinding.RefreshWebBindingImpl;
import app.databinding.RippleListBinding;
import app.databinding.SettingsBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.SingleButtonBindingImpl;
import app.databinding.SingleLinearBinding;
import app.databinding.SingleLinearBinding2;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.SmartRefreshBindingImpl;
import app.databinding.SummaryBinding;
import app.databinding.SwitchItemBinding2;
import app.databinding.SwitchItemBinding3;
import app.databinding.SwitchPanelBinding;
import app.databinding.SwitchRowBinding;
import app.databinding.SwitchSettingsBinding;
import app.databinding.TabBindingImpl;
import app.databinding.TabPageBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.TabPagerBinding4;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TabPagerBindingImpl2;
import app.databinding.TabSwitchPanelBinding;
import app.databinding.TabsBindingImpl;
import app.databinding.TextTripleBinding;
import app.databinding.ThreeLabelBinding;
import app.databinding.TripleRippleListBinding;
import app.databinding.TripleTextBinding;
import app.databinding.TwoPanelBinding;
import app.databinding.TwoTextBindingImpl;
import app.databinding.TwoTextCardBinding;
import app.databinding.VerifyCodeBindingImpl;
import app.databinding.VerifyCodeBindingImpl2;
import app.databinding.VideoDetailBinding2;
import app.databinding.WebRefreshPanelBinding;
import app.databinding.WheelDialogBinding;
import app.databinding.WheelPickerBinding4;
import app.databinding.WheelPickerBindingImpl;
import app.databinding.WheelPickerBindingImpl2;
import app.databinding.WheelPickerBindingImpl3;
import app.databinding.WheelPickerCardBinding;
import app.databinding.WheelScreenBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout gets a private local number: 1 to 147 follow the layout names in alphabetical
 * order, and 148 to 153 come from a later block. The value of a number decides which bind method
 * must hold its case. Inserting a constant in the middle of the 1 to 147 run shifts every later
 * number. Cases would then sit in the wrong method, and getDataBinder would return null for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on that 0 to mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYABOUTSPORTRECIPEL = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGOFF = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGOFFSURE = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 4;

  private static final int LAYOUT_ACTIVITYBIKEATMOSPHERELIGHTS = 5;

  private static final int LAYOUT_ACTIVITYBIKEBATTERYINFO = 6;

  private static final int LAYOUT_ACTIVITYBIKEBATTERYSLEEPSETTING = 7;

  private static final int LAYOUT_ACTIVITYBIKEBOUND = 8;

  private static final int LAYOUT_ACTIVITYBIKEBOUNDGUIDE = 9;

  private static final int LAYOUT_ACTIVITYBIKEBOUNDGUIDEPERMISSION = 10;

  private static final int LAYOUT_ACTIVITYBIKECHANGENICKNAME = 11;

  private static final int LAYOUT_ACTIVITYBIKECYCLESETTING = 12;

  private static final int LAYOUT_ACTIVITYBIKECYCLINGDETAIL = 13;

  /**
   * Value 14 gives (14 - 1) / 50 = 0 in getDataBinder, so activity_bike_detail is served by
   * bindFirstGroup.
   */
  private static final int LAYOUT_ACTIVITYBIKEDETAIL = 14;

  private static final int LAYOUT_ACTIVITYBIKEEXAM = 15;

  private static final int LAYOUT_ACTIVITYBIKEFENCE = 16;

  private static final int LAYOUT_ACTIVITYBIKEFENCEADD = 17;

  private static final int LAYOUT_ACTIVITYBIKEFENCEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYBIKEFENCERANGE = 19;

  private static final int LAYOUT_ACTIVITYBIKEFUNCTION = 20;

  private static final int LAYOUT_ACTIVITYBIKELOCATION = 21;

  private static final int LAYOUT_ACTIVITYBIKEMESSAGE = 22;

  private static final int LAYOUT_ACTIVITYBIKEMESSAGELIST = 23;

  private static final int LAYOUT_ACTIVITYBIKEMESSAGESETTING = 24;

  private static final int LAYOUT_ACTIVITYBIKEMOTIONSTRENGTH = 25;

  private static final int LAYOUT_ACTIVITYBIKEPWDLOCK = 26;

  private static final int LAYOUT_ACTIVITYBIKERATEPROTECT = 27;

  private static final int LAYOUT_ACTIVITYBIKESHARE = 28;

  private static final int LAYOUT_ACTIVITYBINDBIKE = 29;

  private static final int LAYOUT_ACTIVITYBINDBIKEINFO = 30;

  private static final int LAYOUT_ACTIVITYBINDDEVICE = 31;

  private static final int LAYOUT_ACTIVITYBINDWATCHINFO = 32;

  private static final int LAYOUT_ACTIVITYBLESCANWATCH = 33;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 34;

  private static final int LAYOUT_ACTIVITYCHANGESIGNATURE = 35;

  private static final int LAYOUT_ACTIVITYCONSULTANT = 36;

  private static final int LAYOUT_ACTIVITYCREATEAUTH = 37;

  private static final int LAYOUT_ACTIVITYCREATEAUTHAPPLY = 38;

  private static final int LAYOUT_ACTIVITYCYCLERANKRULE = 39;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 40;

  private static final int LAYOUT_ACTIVITYFIRMWAREINFO = 41;

  private static final int LAYOUT_ACTIVITYFIRMWARELATESTVERSION = 42;

  private static final int LAYOUT_ACTIVITYFIRMWARELIST = 43;

  private static final int LAYOUT_ACTIVITYFIRMWARERECORD = 44;

  private static final int LAYOUT_ACTIVITYHELPFEEDBACK = 45;

  private static final int LAYOUT_ACTIVITYLOGIN = 46;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 47;

  private static final int LAYOUT_ACTIVITYLOGINLOCK = 48;

  private static final int LAYOUT_ACTIVITYLOGINSPLASH = 49;

  /**
   * 50 is the last number served by bindFirstGroup, since (50 - 1) / 50 = 0; the group holds
   * numbers 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYLOGINWECHATPHONE = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1 sends activity_main to bindSecondGroup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 51;

  private static final int LAYOUT_ACTIVITYMFRMESSAGE = 52;

  private static final int LAYOUT_ACTIVITYMOTIONHISTORY = 53;

  private static final int LAYOUT_ACTIVITYOPENPOWER = 54;

  private static final int LAYOUT_ACTIVITYSELECTBIKE = 55;

  private static final int LAYOUT_ACTIVITYSETTING = 56;

  private static final int LAYOUT_ACTIVITYSETTINGABOUT = 57;

  private static final int LAYOUT_ACTIVITYSETTINGNOTIFY = 58;

  private static final int LAYOUT_ACTIVITYSPLASH = 59;

  private static final int LAYOUT_ACTIVITYSPORTINITIAL = 60;

  private static final int LAYOUT_ACTIVITYSPORTQUESTIONNAIRE = 61;

  private static final int LAYOUT_ACTIVITYSPORTRECIPEL = 62;

  private static final int LAYOUT_ACTIVITYSPORTRECIPELBAD = 63;

  private static final int LAYOUT_ACTIVITYSPORTUSERINFO = 64;

  private static final int LAYOUT_ACTIVITYSPORTWEBVIEW = 65;

  private static final int LAYOUT_ACTIVITYSTORE = 66;

  private static final int LAYOUT_ACTIVITYTEST = 67;

  private static final int LAYOUT_ACTIVITYUSERINFO = 68;

  private static final int LAYOUT_ACTIVITYUSERPROFILECOMPLETE = 69;

  private static final int LAYOUT_ACTIVITYUSERPROFILEPERFECT = 70;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 71;

  /**
   * The spelling "altiude" is the same in this constant, the R.layout field, the tag strings and
   * the exception text. The tag compare is exact, so a rename has to change all of them at once.
   */
  private static final int LAYOUT_FRAGMENTBIKECYCLINGALTIUDE = 72;

  private static final int LAYOUT_FRAGMENTBIKECYCLINGINFO = 73;

  private static final int LAYOUT_FRAGMENTBIKECYCLINGRATE = 74;

  private static final int LAYOUT_FRAGMENTBIKECYCLINGSPEED = 75;

  private static final int LAYOUT_FRAGMENTBIKEMODE = 76;

  private static final int LAYOUT_FRAGMENTBINDBIKE = 77;

  private static final int LAYOUT_FRAGMENTBINDWATCH = 78;

  private static final int LAYOUT_FRAGMENTBLESCAN = 79;

  private static final int LAYOUT_FRAGMENTCODESCAN = 80;

  private static final int LAYOUT_FRAGMENTCYCLEACTIVITY = 81;

  private static final int LAYOUT_FRAGMENTCYCLERANK = 82;

  private static final int LAYOUT_FRAGMENTCYCLING = 83;

  private static final int LAYOUT_FRAGMENTDEVICE = 84;

  /**
   * Value 85 gives (85 - 1) / 50 = 1, so fragment_device_new is served by bindSecondGroup.
   */
  private static final int LAYOUT_FRAGMENTDEVICENEW = 85;

  private static final int LAYOUT_FRAGMENTFRAMEINPUT = 86;

  private static final int LAYOUT_FRAGMENTHOME = 87;

  private static final int LAYOUT_FRAGMENTLOGIN = 88;

  private static final int LAYOUT_FRAGMENTNODEVICE = 89;

  private static final int LAYOUT_FRAGMENTRANK = 90;

  private static final int LAYOUT_FRAGMENTREGISTER = 91;

  private static final int LAYOUT_FRAGMENTUSER = 92;

  private static final int LAYOUT_FRAGMENTUSERDEVICE = 93;

  private static final int LAYOUT_FRAGMENTUSERMOTION = 94;

  private static final int LAYOUT_FRAGMENTUSERPROFILEADDRESS = 95;

  private static final int LAYOUT_FRAGMENTUSERPROFILEAUTH = 96;

  private static final int LAYOUT_FRAGMENTUSERPROFILEBIRTHDAY = 97;

  private static final int LAYOUT_FRAGMENTUSERPROFILECAREER = 98;

  private static final int LAYOUT_FRAGMENTUSERPROFILEHEIGHT = 99;

  /**
   * 100 is the last number in the second group, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTUSERPROFILESEX = 100;

  /**
   * 101 opens the third group: (101 - 1) / 50 = 2 sends fragment_user_profile_weight to
   * bindThirdGroup.
   */
  private static final int LAYOUT_FRAGMENTUSERPROFILEWEIGHT = 101;

  private static final int LAYOUT_POPBIKEACTIVITY = 102;

  private static final int LAYOUT_POPBIKEATMOSPHERELIGHTSBRIGHTNESS = 103;

  private static final int LAYOUT_POPBIKEATMOSPHERELIGHTSCOLOR = 104;

  private static final int LAYOUT_POPBIKELOOK = 105;

  private static final int LAYOUT_POPBLEBOUND = 106;

  private static final int LAYOUT_POPCHANGEADDRESSBOTTOM = 107;

  private static final int LAYOUT_POPCHANGEBIRTHDAYBOTTOM = 108;

  private static final int LAYOUT_POPCHANGEHEIGHTBOTTOM = 109;

  private static final int LAYOUT_POPCHANGENICKNAMEBOTTOM = 110;

  private static final int LAYOUT_POPCHANGEPHONE = 111;

  private static final int LAYOUT_POPCHANGESEXBOTTOM = 112;

  private static final int LAYOUT_POPCHANGEWECHAT = 113;

  private static final int LAYOUT_POPCHANGEWEIGHTBOTTOM = 114;

  private static final int LAYOUT_POPCLEARCACHE = 115;

  private static final int LAYOUT_POPCOMPLETEUSERPROFILE = 116;

  /**
   * Value 117 gives (117 - 1) / 50 = 2, so pop_delete_share is served by bindThirdGroup.
   */
  private static final int LAYOUT_POPDELETESHARE = 117;

  private static final int LAYOUT_POPEXITSLEEP = 118;

  private static final int LAYOUT_POPFIRMWAREAUTOUPDATE = 119;

  private static final int LAYOUT_POPFIRMWAREAUTOUPDATEHINT = 120;

  private static final int LAYOUT_POPFIRMWAREUPDATE = 121;

  private static final int LAYOUT_POPFIRMWAREUPDATESURE = 122;

  private static final int LAYOUT_POPMAPNAVIGATIONBOTTOM = 123;

  private static final int LAYOUT_POPMOTIONSTRENGTH = 124;

  private static final int LAYOUT_POPONEBTNTEXTBOTTOM = 125;

  private static final int LAYOUT_POPOTAUPDATE = 126;

  private static final int LAYOUT_POPOWNERSERVICE = 127;

  private static final int LAYOUT_POPPARTSELECTCYCLEYEAR = 128;

  private static final int LAYOUT_POPPERMISSIONDESC = 129;

  private static final int LAYOUT_POPPERMISSIONREQUESTCENTER = 130;

  private static final int LAYOUT_POPPHOTOBOTTOM = 131;

  private static final int LAYOUT_POPRATEPROTECT = 132;

  private static final int LAYOUT_POPREADAGREEMENTBOTTOM = 133;

  private static final int LAYOUT_POPSELECTPROVINCECITY = 134;

  private static final int LAYOUT_POPSETTING = 135;

  private static final int LAYOUT_POPSHAREBIKE = 136;

  private static final int LAYOUT_POPSHOWTEXT = 137;

  private static final int LAYOUT_POPSHOWTEXTSURE = 138;

  private static final int LAYOUT_POPSPORTMORE = 139;

  private static final int LAYOUT_POPSYSTEMALERT = 140;

  private static final int LAYOUT_POPTOTALMILEAGEDESCRIBECENTER = 141;

  private static final int LAYOUT_POPTWOBTNTEXTBOTTOM = 142;

  private static final int LAYOUT_POPUPDATEAPP = 143;

  private static final int LAYOUT_RECYCLERITEMBIKEMESSAGE = 144;

  private static final int LAYOUT_RECYCLERITEMBIKEMESSAGESETTING = 145;

  private static final int LAYOUT_RECYCLERITEMBIKEMESSAGESETTINGCHILD = 146;

  /**
   * 147 is the highest number in the main run. getDataBinder compares against this constant to
   * route larger numbers to bindAddedGroup, so a new layout appended to the main run has to move
   * that threshold too.
   */
  private static final int LAYOUT_RECYCLERITEMTEST = 147;

  /**
   * Keys are R.layout resource ids and values are local numbers. The initial capacity of 147 fits
   * the first static block, and the six puts in the later block make the array grow past it. This
   * declaration must come before both static blocks in the source: static initializers run in
   * textual order, and a block placed above it would find the field still null.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(147);

  static {
    // Each put pairs one layout's resource id with its local number. A layout left out here looks
    // up as 0 in getDataBinder, which then returns null without reading the tag, even if a bind
    // method has a case for that number.
    LAYOUT_IDS.put(R.layout.activity_about_sport_recipel, LAYOUT_ACTIVITYABOUTSPORTRECIPEL);
    LAYOUT_IDS.put(R.layout.activity_account_log_off, LAYOUT_ACTIVITYACCOUNTLOGOFF);
    LAYOUT_IDS.put(R.layout.activity_account_log_off_sure, LAYOUT_ACTIVITYACCOUNTLOGOFFSURE);
    LAYOUT_IDS.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    LAYOUT_IDS.put(R.layout.activity_bike_atmosphere_lights, LAYOUT_ACTIVITYBIKEATMOSPHERELIGHTS);
    LAYOUT_IDS.put(R.layout.activity_bike_battery_info, LAYOUT_ACTIVITYBIKEBATTERYINFO);
    LAYOUT_IDS.put(R.layout.activity_bike_battery_sleep_setting, LAYOUT_ACTIVITYBIKEBATTERYSLEEPSETTING);
    LAYOUT_IDS.put(R.layout.activity_bike_bound, LAYOUT_ACTIVITYBIKEBOUND);
    LAYOUT_IDS.put(R.layout.activity_bike_bound_guide, LAYOUT_ACTIVITYBIKEBOUNDGUIDE);
    LAYOUT_IDS.put(R.layout.activity_bike_bound_guide_permission, LAYOUT_ACTIVITYBIKEBOUNDGUIDEPERMISSION);
    LAYOUT_IDS.put(R.layout.activity_bike_change_nickname, LAYOUT_ACTIVITYBIKECHANGENICKNAME);
    LAYOUT_IDS.put(R.layout.activity_bike_cycle_setting, LAYOUT_ACTIVITYBIKECYCLESETTING);
    LAYOUT_IDS.put(R.layout.activity_bike_cycling_detail, LAYOUT_ACTIVITYBIKECYCLINGDETAIL);
    LAYOUT_IDS.put(R.layout.activity_bike_detail, LAYOUT_ACTIVITYBIKEDETAIL);
    LAYOUT_IDS.put(R.layout.activity_bike_exam, LAYOUT_ACTIVITYBIKEEXAM);
    LAYOUT_IDS.put(R.layout.activity_bike_fence, LAYOUT_ACTIVITYBIKEFENCE);
    LAYOUT_IDS.put(R.layout.activity_bike_fence_add, LAYOUT_ACTIVITYBIKEFENCEADD);
    LAYOUT_IDS.put(R.layout.activity_bike_fence_detail, LAYOUT_ACTIVITYBIKEFENCEDETAIL);
    LAYOUT_IDS.put(R.layout.activity_bike_fence_range, LAYOUT_ACTIVITYBIKEFENCERANGE);
    LAYOUT_IDS.put(R.layout.activity_bike_function, LAYOUT_ACTIVITYBIKEFUNCTION);
    LAYOUT_IDS.put(R.layout.activity_bike_location, LAYOUT_ACTIVITYBIKELOCATION);
    LAYOUT_IDS.put(R.layout.activity_bike_message, LAYOUT_ACTIVITYBIKEMESSAGE);
    LAYOUT_IDS.put(R.layout.activity_bike_message_list, LAYOUT_ACTIVITYBIKEMESSAGELIST);
    LAYOUT_IDS.put(R.layout.activity_bike_message_setting, LAYOUT_ACTIVITYBIKEMESSAGESETTING);
    LAYOUT_IDS.put(R.layout.activity_bike_motion_strength, LAYOUT_ACTIVITYBIKEMOTIONSTRENGTH);
    LAYOUT_IDS.put(R.layout.activity_bike_pwd_lock, LAYOUT_ACTIVITYBIKEPWDLOCK);
    LAYOUT_IDS.put(R.layout.activity_bike_rate_protect, LAYOUT_ACTIVITYBIKERATEPROTECT);
    LAYOUT_IDS.put(R.layout.activity_bike_share, LAYOUT_ACTIVITYBIKESHARE);
    LAYOUT_IDS.put(R.layout.activity_bind_bike, LAYOUT_ACTIVITYBINDBIKE);
    LAYOUT_IDS.put(R.layout.activity_bind_bike_info, LAYOUT_ACTIVITYBINDBIKEINFO);
    LAYOUT_IDS.put(R.layout.activity_bind_device, LAYOUT_ACTIVITYBINDDEVICE);
    LAYOUT_IDS.put(R.layout.activity_bind_watch_info, LAYOUT_ACTIVITYBINDWATCHINFO);
    LAYOUT_IDS.put(R.layout.activity_ble_scan_watch, LAYOUT_ACTIVITYBLESCANWATCH);
    LAYOUT_IDS.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    LAYOUT_IDS.put(R.layout.activity_change_signature, LAYOUT_ACTIVITYCHANGESIGNATURE);
    LAYOUT_IDS.put(R.layout.activity_consultant, LAYOUT_ACTIVITYCONSULTANT);
    LAYOUT_IDS.put(R.layout.activity_create_auth, LAYOUT_ACTIVITYCREATEAUTH);
    LAYOUT_IDS.put(R.layout.activity_create_auth_apply, LAYOUT_ACTIVITYCREATEAUTHAPPLY);
    LAYOUT_IDS.put(R.layout.activity_cycle_rank_rule, LAYOUT_ACTIVITYCYCLERANKRULE);
    LAYOUT_IDS.put(R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    LAYOUT_IDS.put(R.layout.activity_firmware_info, LAYOUT_ACTIVITYFIRMWAREINFO);
    LAYOUT_IDS.put(R.layout.activity_firmware_latest_version, LAYOUT_ACTIVITYFIRMWARELATESTVERSION);
    LAYOUT_IDS.put(R.layout.activity_firmware_list, LAYOUT_ACTIVITYFIRMWARELIST);
    LAYOUT_IDS.put(R.layout.activity_firmware_record, LAYOUT_ACTIVITYFIRMWARERECORD);
    LAYOUT_IDS.put(R.layout.activity_help_feedback, LAYOUT_ACTIVITYHELPFEEDBACK);
    LAYOUT_IDS.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    LAYOUT_IDS.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    LAYOUT_IDS.put(R.layout.activity_login_lock, LAYOUT_ACTIVITYLOGINLOCK);
    LAYOUT_IDS.put(R.layout.activity_login_splash, LAYOUT_ACTIVITYLOGINSPLASH);
    LAYOUT_IDS.put(R.layout.activity_login_wechat_phone, LAYOUT_ACTIVITYLOGINWECHATPHONE);
    LAYOUT_IDS.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    LAYOUT_IDS.put(R.layout.activity_mfr_message, LAYOUT_ACTIVITYMFRMESSAGE);
    LAYOUT_IDS.put(R.layout.activity_motion_history, LAYOUT_ACTIVITYMOTIONHISTORY);
    LAYOUT_IDS.put(R.layout.activity_open_power, LAYOUT_ACTIVITYOPENPOWER);
    LAYOUT_IDS.put(R.layout.activity_select_bike, LAYOUT_ACTIVITYSELECTBIKE);
    LAYOUT_IDS.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    LAYOUT_IDS.put(R.layout.activity_setting_about, LAYOUT_ACTIVITYSETTINGABOUT);
    LAYOUT_IDS.put(R.layout.activity_setting_notify, LAYOUT_ACTIVITYSETTINGNOTIFY);
    LAYOUT_IDS.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    LAYOUT_IDS.put(R.layout.activity_sport_initial, LAYOUT_ACTIVITYSPORTINITIAL);
    LAYOUT_IDS.put(R.layout.activity_sport_questionnaire, LAYOUT_ACTIVITYSPORTQUESTIONNAIRE);
    LAYOUT_IDS.put(R.layout.activity_sport_recipel, LAYOUT_ACTIVITYSPORTRECIPEL);
    LAYOUT_IDS.put(R.layout.activity_sport_recipel_bad, LAYOUT_ACTIVITYSPORTRECIPELBAD);
    LAYOUT_IDS.put(R.layout.activity_sport_user_info, LAYOUT_ACTIVITYSPORTUSERINFO);
    LAYOUT_IDS.put(R.layout.activity_sport_webview, LAYOUT_ACTIVITYSPORTWEBVIEW);
    LAYOUT_IDS.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    LAYOUT_IDS.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    LAYOUT_IDS.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    LAYOUT_IDS.put(R.layout.activity_user_profile_complete, LAYOUT_ACTIVITYUSERPROFILECOMPLETE);
    LAYOUT_IDS.put(R.layout.activity_user_profile_perfect, LAYOUT_ACTIVITYUSERPROFILEPERFECT);
    LAYOUT_IDS.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // The resource id for fragment_bike_cycling_altiude is stored under local number 72. This
    // falls in the second group, since (72 - 1) / 50 = 1.
    LAYOUT_IDS.put(R.layout.fragment_bike_cycling_altiude, LAYOUT_FRAGMENTBIKECYCLINGALTIUDE);
    LAYOUT_IDS.put(R.layout.fragment_bike_cycling_info, LAYOUT_FRAGMENTBIKECYCLINGINFO);
    LAYOUT_IDS.put(R.layout.fragment_bike_cycling_rate, LAYOUT_FRAGMENTBIKECYCLINGRATE);
    LAYOUT_IDS.put(R.layout.fragment_bike_cycling_speed, LAYOUT_FRAGMENTBIKECYCLINGSPEED);
    LAYOUT_IDS.put(R.layout.fragment_bike_mode, LAYOUT_FRAGMENTBIKEMODE);
    LAYOUT_IDS.put(R.layout.fragment_bind_bike, LAYOUT_FRAGMENTBINDBIKE);
    LAYOUT_IDS.put(R.layout.fragment_bind_watch, LAYOUT_FRAGMENTBINDWATCH);
    LAYOUT_IDS.put(R.layout.fragment_ble_scan, LAYOUT_FRAGMENTBLESCAN);
    LAYOUT_IDS.put(R.layout.fragment_code_scan, LAYOUT_FRAGMENTCODESCAN);
    LAYOUT_IDS.put(R.layout.fragment_cycle_activity, LAYOUT_FRAGMENTCYCLEACTIVITY);
    LAYOUT_IDS.put(R.layout.fragment_cycle_rank, LAYOUT_FRAGMENTCYCLERANK);
    LAYOUT_IDS.put(R.layout.fragment_cycling, LAYOUT_FRAGMENTCYCLING);
    LAYOUT_IDS.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    LAYOUT_IDS.put(R.layout.fragment_device_new, LAYOUT_FRAGMENTDEVICENEW);
    LAYOUT_IDS.put(R.layout.fragment_frame_input, LAYOUT_FRAGMENTFRAMEINPUT);
    LAYOUT_IDS.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    LAYOUT_IDS.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    LAYOUT_IDS.put(R.layout.fragment_no_device, LAYOUT_FRAGMENTNODEVICE);
    LAYOUT_IDS.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    LAYOUT_IDS.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    LAYOUT_IDS.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    LAYOUT_IDS.put(R.layout.fragment_user_device, LAYOUT_FRAGMENTUSERDEVICE);
    LAYOUT_IDS.put(R.layout.fragment_user_motion, LAYOUT_FRAGMENTUSERMOTION);
    LAYOUT_IDS.put(R.layout.fragment_user_profile_address, LAYOUT_FRAGMENTUSERPROFILEADDRESS);
    LAYOUT_IDS.put(R.layout.fragment_user_profile_auth, LAYOUT_FRAGMENTUSERPROFILEAUTH);
    LAYOUT_IDS.put(R.layout.fragment_user_profile_birthday, LAYOUT_FRAGMENTUSERPROFILEBIRTHDAY);
    LAYOUT_IDS.put(R.layout.fragment_user_profile_career, LAYOUT_FRAGMENTUSERPROFILECAREER);
    LAYOUT_IDS.put(R.layout.fragment_user_profile_height, LAYOUT_FRAGMENTUSERPROFILEHEIGHT);
    LAYOUT_IDS.put(R.layout.fragment_user_profile_sex, LAYOUT_FRAGMENTUSERPROFILESEX);
    LAYOUT_IDS.put(R.layout.fragment_user_profile_weight, LAYOUT_FRAGMENTUSERPROFILEWEIGHT);
    // The first pop_ layout gets 102. With (102 - 1) / 50 = 2, it and every later pop_ and
    // recycler_item_ layout in this block go to bindThirdGroup.
    LAYOUT_IDS.put(R.layout.pop_bike_activity, LAYOUT_POPBIKEACTIVITY);
    LAYOUT_IDS.put(R.layout.pop_bike_atmosphere_lights_brightness, LAYOUT_POPBIKEATMOSPHERELIGHTSBRIGHTNESS);
    LAYOUT_IDS.put(R.layout.pop_bike_atmosphere_lights_color, LAYOUT_POPBIKEATMOSPHERELIGHTSCOLOR);
    LAYOUT_IDS.put(R.layout.pop_bike_look, LAYOUT_POPBIKELOOK);
    LAYOUT_IDS.put(R.layout.pop_ble_bound, LAYOUT_POPBLEBOUND);
    LAYOUT_IDS.put(R.layout.pop_change_address_bottom, LAYOUT_POPCHANGEADDRESSBOTTOM);
    LAYOUT_IDS.put(R.layout.pop_change_birthday_bottom, LAYOUT_POPCHANGEBIRTHDAYBOTTOM);
    LAYOUT_IDS.put(R.layout.pop_change_height_bottom, LAYOUT_POPCHANGEHEIGHTBOTTOM);
    LAYOUT_IDS.put(R.layout.pop_change_nickname_bottom, LAYOUT_POPCHANGENICKNAMEBOTTOM);
    LAYOUT_IDS.put(R.layout.pop_change_phone, LAYOUT_POPCHANGEPHONE);
    LAYOUT_IDS.put(R.layout.pop_change_sex_bottom, LAYOUT_POPCHANGESEXBOTTOM);
    LAYOUT_IDS.put(R.layout.pop_change_wechat, LAYOUT_POPCHANGEWECHAT);
    LAYOUT_IDS.put(R.layout.pop_change_weight_bottom, LAYOUT_POPCHANGEWEIGHTBOTTOM);
    LAYOUT_IDS.put(R.layout.pop_clear_cache, LAYOUT_POPCLEARCACHE);
    LAYOUT_IDS.put(R.layout.pop_complete_user_profile, LAYOUT_POPCOMPLETEUSERPROFILE);
    LAYOUT_IDS.put(R.layout.pop_delete_share, LAYOUT_POPDELETESHARE);
    LAYOUT_IDS.put(R.layout.pop_exit_sleep, LAYOUT_POPEXITSLEEP);
    LAYOUT_IDS.put(R.layout.pop_firmware_auto_update, LAYOUT_POPFIRMWAREAUTOUPDATE);
    LAYOUT_IDS.put(R.layout.pop_firmware_auto_update_hint, LAYOUT_POPFIRMWAREAUTOUPDATEHINT);
    LAYOUT_IDS.put(R.layout.pop_firmware_update, LAYOUT_POPFIRMWAREUPDATE);
    LAYOUT_IDS.put(R.layout.pop_firmware_update_sure, LAYOUT_POPFIRMWAREUPDATESURE);
    LAYOUT_IDS.put(R.layout.pop_map_navigation_bottom, LAYOUT_POPMAPNAVIGATIONBOTTOM);
    LAYOUT_IDS.put(R.layout.pop_motion_strength, LAYOUT_POPMOTIONSTRENGTH);
    LAYOUT_IDS.put(R.layout.pop_one_btn_text_bottom, LAYOUT_POPONEBTNTEXTBOTTOM);
    LAYOUT_IDS.put(R.layout.pop_ota_update, LAYOUT_POPOTAUPDATE);
    LAYOUT_IDS.put(R.layout.pop_owner_service, LAYOUT_POPOWNERSERVICE);
    LAYOUT_IDS.put(R.layout.pop_part_select_cycle_year, LAYOUT_POPPARTSELECTCYCLEYEAR);
    LAYOUT_IDS.put(R.layout.pop_permission_desc, LAYOUT_POPPERMISSIONDESC);
    LAYOUT_IDS.put(R.layout.pop_permission_request_center, LAYOUT_POPPERMISSIONREQUESTCENTER);
    LAYOUT_IDS.put(R.layout.pop_photo_bottom, LAYOUT_POPPHOTOBOTTOM);
    LAYOUT_IDS.put(R.layout.pop_rate_protect, LAYOUT_POPRATEPROTECT);
    LAYOUT_IDS.put(R.layout.pop_read_agreement_bottom, LAYOUT_POPREADAGREEMENTBOTTOM);
    LAYOUT_IDS.put(R.layout.pop_select_province_city, LAYOUT_POPSELECTPROVINCECITY);
    LAYOUT_IDS.put(R.layout.pop_setting, LAYOUT_POPSETTING);
    LAYOUT_IDS.put(R.layout.pop_share_bike, LAYOUT_POPSHAREBIKE);
    LAYOUT_IDS.put(R.layout.pop_show_text, LAYOUT_POPSHOWTEXT);
    LAYOUT_IDS.put(R.layout.pop_show_text_sure, LAYOUT_POPSHOWTEXTSURE);
    LAYOUT_IDS.put(R.layout.pop_sport_more, LAYOUT_POPSPORTMORE);
    LAYOUT_IDS.put(R.layout.pop_system_alert, LAYOUT_POPSYSTEMALERT);
    LAYOUT_IDS.put(R.layout.pop_total_mileage_describe_center, LAYOUT_POPTOTALMILEAGEDESCRIBECENTER);
    LAYOUT_IDS.put(R.layout.pop_two_btn_text_bottom, LAYOUT_POPTWOBTNTEXTBOTTOM);
    LAYOUT_IDS.put(R.layout.pop_update_app, LAYOUT_POPUPDATEAPP);
    LAYOUT_IDS.put(R.layout.recycler_item_bike_message, LAYOUT_RECYCLERITEMBIKEMESSAGE);
    LAYOUT_IDS.put(R.layout.recycler_item_bike_message_setting, LAYOUT_RECYCLERITEMBIKEMESSAGESETTING);
    LAYOUT_IDS.put(R.layout.recycler_item_bike_message_setting_child, LAYOUT_RECYCLERITEMBIKEMESSAGESETTINGCHILD);
    // The last put in this block stores 147, the highest number reached through the three numbered
    // groups.
    LAYOUT_IDS.put(R.layout.recycler_item_test, LAYOUT_RECYCLERITEMTEST);
  }

  /**
   * Worked path for R.layout.activity_main: the lookup gives 51. That is not above 147, so the
   * code computes (51 - 1) / 50 = 1 and calls bindSecondGroup. Its case 51 checks for the tag
   * "layout/activity_main_0" and returns a new MainTabsBindingImpl. A null view fails with
   * NullPointerException at getTag, by the language's rules, but only when the layout is known
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any resource id not put in a static block
    // yields 0.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Unknown layouts skip all of the work below and fall through to the final null. Their views
    // are never asked for a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so each bind method only has to compare it.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with RuntimeException rather than
      // returning null. The bind methods can therefore assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This check has to come before the division below. For 148, (148 - 1) / 50 = 2 would send
      // activity_change_address to bindThirdGroup. That method has no case for 148, so it would
      // return null instead of a binding. Numbers 148 to 153 go straight to bindAddedGroup.
      if(localizedLayoutId > LAYOUT_RECYCLERITEMTEST) {
        return bindAddedGroup(component, view, localizedLayoutId, tag);
      }
      // Layouts are dispatched in groups of 50 per bind method
      int model = (localizedLayoutId - 1) / 50;
      // Group 0 holds numbers 1 to 50. Example: activity_login_wechat_phone is 50, and (50 - 1) /
      // 50 = 0.
      if(model==0){
        return bindFirstGroup(component, view, localizedLayoutId, tag);
      }else
      if(model==1){
        // Group 1 holds numbers 51 to 100. Example: fragment_user_profile_sex is 100, and (100 -
        // 1) / 50 = 1.
        return bindSecondGroup(component, view, localizedLayoutId, tag);
      }else
      if(model==2){
        // Group 2 holds numbers 101 to 147 here, because anything above 147 was already routed
        // away. Example: recycler_item_test is 147, and (147 - 1) / 50 = 2.
        return bindThirdGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for resource ids that LAYOUT_IDS does not hold. With numbers capped at 147 on this
    // path, model never exceeds 2, so the else chain does not fall through for a known layout.
    return null;
  }

  /**
   * The overload for a binding built from several root views. After its checks it returns null for
   * every input, known layouts included. It still throws when a known layout's first view has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read. Without it an empty array would throw
    // ArrayIndexOutOfBoundsException, and a null array NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: 0 means the layout is unknown and the tag check
    // is skipped.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; any other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the bind path: a tag string gives back an R.layout id. Example:
   * "layout/activity_main_0" returns R.layout.activity_main, which getDataBinder maps back to
   * local number 51. A null tag or an unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means a null tag does not force InnerLayoutIdLookup to load and fill
    // its map.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes the nested class, which runs its static block. By the
    // language's rules the 153 puts therefore happen on the first lookup, not when this mapper
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing because unboxing a null Integer throws
    // NullPointerException. 0 then serves as "no such tag".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id; this mapper keeps no table from binding ids to names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * A new list and a new base adapters mapper are built on each call. Callers get their own
   * instances, and the capacity of 1 matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves local numbers 1 to 50. Every case follows one pattern. If the tag equals
   * "layout/<name>_0", it constructs the binding with the component and view it was given.
   * Otherwise it throws IllegalArgumentException naming the layout and the tag received.
   */
  private ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The switch is on the local number, not the resource id, so the case labels are the private
    // constants above.
    switch(layoutId) {
      case  LAYOUT_ACTIVITYABOUTSPORTRECIPEL: {
        // equals is called on the literal rather than on the tag. A tag of any type can be
        // compared without risk, and one that is not an equal String simply fails the match.
        if ("layout/activity_about_sport_recipel_0".equals(tag)) {
          return new TextTripleBinding(component, view);
        }
        // String concatenation puts the tag's toString into the message, so a mismatched or
        // non-String tag is shown as received.
        throw new IllegalArgumentException("The tag for activity_about_sport_recipel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTLOGOFF: {
        if ("layout/activity_account_log_off_0".equals(tag)) {
          return new BottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_log_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTLOGOFFSURE: {
        if ("layout/activity_account_log_off_sure_0".equals(tag)) {
          return new VerifyCodeBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_log_off_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
        if ("layout/activity_account_manager_0".equals(tag)) {
          return new LinearTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEATMOSPHERELIGHTS: {
        if ("layout/activity_bike_atmosphere_lights_0".equals(tag)) {
          return new SwitchPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_atmosphere_lights is invalid. Received: " + tag);
      }
      // Number 6. A view inflated from activity_bike_battery_info with any other tag, such as a
      // tag from a different layout, throws instead of being bound.
      case  LAYOUT_ACTIVITYBIKEBATTERYINFO: {
        if ("layout/activity_bike_battery_info_0".equals(tag)) {
          return new RefreshGearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_battery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEBATTERYSLEEPSETTING: {
        if ("layout/activity_bike_battery_sleep_setting_0".equals(tag)) {
          return new SwitchItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_battery_sleep_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEBOUND: {
        if ("layout/activity_bike_bound_0".equals(tag)) {
          return new TabSwitchPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_bound is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEBOUNDGUIDE: {
        if ("layout/activity_bike_bound_guide_0".equals(tag)) {
          return new ButtonLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_bound_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEBOUNDGUIDEPERMISSION: {
        if ("layout/activity_bike_bound_guide_permission_0".equals(tag)) {
          return new PanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_bound_guide_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKECHANGENICKNAME: {
        if ("layout/activity_bike_change_nickname_0".equals(tag)) {
          return new FormBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_change_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKECYCLESETTING: {
        if ("layout/activity_bike_cycle_setting_0".equals(tag)) {
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_cycle_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKECYCLINGDETAIL: {
        if ("layout/activity_bike_cycling_detail_0".equals(tag)) {
          return new MapDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_cycling_detail is invalid. Received: " + tag);
      }
      // Number 14, the example traced in getDataBinder: (14 - 1) / 50 = 0 lands here.
      case  LAYOUT_ACTIVITYBIKEDETAIL: {
        if ("layout/activity_bike_detail_0".equals(tag)) {
          return new ActivityBikeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEEXAM: {
        if ("layout/activity_bike_exam_0".equals(tag)) {
          return new CardPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEFENCE: {
        if ("layout/activity_bike_fence_0".equals(tag)) {
          return new RefreshListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_fence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEFENCEADD: {
        if ("layout/activity_bike_fence_add_0".equals(tag)) {
          return new SettingsScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_fence_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEFENCEDETAIL: {
        if ("layout/activity_bike_fence_detail_0".equals(tag)) {
          return new SwitchSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_fence_detail is invalid. Received: " + tag);
      }
      // Number 19, bound as MapPageBindingImpl. Each case constructs exactly one binding class, so
      // the layout-to-class pairing lives only in these switches.
      case  LAYOUT_ACTIVITYBIKEFENCERANGE: {
        if ("layout/activity_bike_fence_range_0".equals(tag)) {
          return new MapPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_fence_range is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEFUNCTION: {
        if ("layout/activity_bike_function_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKELOCATION: {
        if ("layout/activity_bike_location_0".equals(tag)) {
          return new MapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEMESSAGE: {
        if ("layout/activity_bike_message_0".equals(tag)) {
          return new HeaderPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEMESSAGELIST: {
        if ("layout/activity_bike_message_list_0".equals(tag)) {
          return new HeaderScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEMESSAGESETTING: {
        if ("layout/activity_bike_message_setting_0".equals(tag)) {
          return new TwoPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKEMOTIONSTRENGTH: {
        if ("layout/activity_bike_motion_strength_0".equals(tag)) {
          return new TabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_motion_strength is invalid. Received: " + tag);
      }
      // Number 26. This case and the others in the first group return straight from the switch, so
      // no two cases can both run.
      case  LAYOUT_ACTIVITYBIKEPWDLOCK: {
        if ("layout/activity_bike_pwd_lock_0".equals(tag)) {
          return new PwdLockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_pwd_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKERATEPROTECT: {
        if ("layout/activity_bike_rate_protect_0".equals(tag)) {
          return new WheelPickerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_rate_protect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIKESHARE: {
        if ("layout/activity_bike_share_0".equals(tag)) {
          return new ListPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDBIKE: {
        if ("layout/activity_bind_bike_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_bike is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDBIKEINFO: {
        if ("layout/activity_bind_bike_info_0".equals(tag)) {
          return new SmartRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_bike_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDDEVICE: {
        if ("layout/activity_bind_device_0".equals(tag)) {
          return new TabPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDWATCHINFO: {
        if ("layout/activity_bind_watch_info_0".equals(tag)) {
          return new RefreshButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_watch_info is invalid. Received: " + tag);
      }
      // Number 33, bound as TripleRippleListBinding. The case label, the tag literal and the
      // message text all name the same layout and have to change together.
      case  LAYOUT_ACTIVITYBLESCANWATCH: {
        if ("layout/activity_ble_scan_watch_0".equals(tag)) {
          return new TripleRippleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ble_scan_watch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new EditFormPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGESIGNATURE: {
        if ("layout/activity_change_signature_0".equals(tag)) {
          return new EditLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTANT: {
        if ("layout/activity_consultant_0".equals(tag)) {
          return new ImageFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEAUTH: {
        if ("layout/activity_create_auth_0".equals(tag)) {
          return new ProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEAUTHAPPLY: {
        if ("layout/activity_create_auth_apply_0".equals(tag)) {
          return new CardButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_auth_apply is invalid. Received: " + tag);
      }
      // Number 39, bound as ActivityCycleRankRuleBinding.
      case  LAYOUT_ACTIVITYCYCLERANKRULE: {
        if ("layout/activity_cycle_rank_rule_0".equals(tag)) {
          return new ActivityCycleRankRuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cycle_rank_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICELIST: {
        if ("layout/activity_device_list_0".equals(tag)) {
          return new DualLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRMWAREINFO: {
        if ("layout/activity_firmware_info_0".equals(tag)) {
          return new ProgressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firmware_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRMWARELATESTVERSION: {
        if ("layout/activity_firmware_latest_version_0".equals(tag)) {
          return new CompactProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firmware_latest_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRMWARELIST: {
        if ("layout/activity_firmware_list_0".equals(tag)) {
          return new ListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firmware_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRMWARERECORD: {
        if ("layout/activity_firmware_record_0".equals(tag)) {
          return new CardFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firmware_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPFEEDBACK: {
        if ("layout/activity_help_feedback_0".equals(tag)) {
          return new ButtonInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_feedback is invalid. Received: " + tag);
      }
      // Number 46. activity_login and activity_login_code are separate layouts with separate tags,
      // and the exact compare keeps one from matching the other.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new FormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINCODE: {
        if ("layout/activity_login_code_0".equals(tag)) {
          return new VerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINLOCK: {
        if ("layout/activity_login_lock_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSPLASH: {
        if ("layout/activity_login_splash_0".equals(tag)) {
          return new ImageTextRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_splash is invalid. Received: " + tag);
      }
      // Number 50, the last case of this group. Number 51 belongs to bindSecondGroup.
      case  LAYOUT_ACTIVITYLOGINWECHATPHONE: {
        if ("layout/activity_login_wechat_phone_0".equals(tag)) {
          return new EditScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_wechat_phone is invalid. Received: " + tag);
      }
    }
    // Reached only if the number has no case here, which getDataBinder's arithmetic rules out for
    // 1 to 50.
    return null;
  }

  /**
   * Serves local numbers 51 to 100 with the same compare-then-construct pattern as bindFirstGroup.
   * A case for a number outside that range here would never be reached, because getDataBinder only
   * sends numbers whose (n - 1) / 50 equals 1.
   */
  private ViewDataBinding bindSecondGroup(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      // Number 51, the path traced in getDataBinder.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFRMESSAGE: {
        if ("layout/activity_mfr_message_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mfr_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTIONHISTORY: {
        if ("layout/activity_motion_history_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_motion_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENPOWER: {
        if ("layout/activity_open_power_0".equals(tag)) {
          return new ButtonFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_power is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTBIKE: {
        if ("layout/activity_select_bike_0".equals(tag)) {
          return new PickerFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_bike is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ButtonPanelBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGABOUT: {
        if ("layout/activity_setting_about_0".equals(tag)) {
          return new ConstraintTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGNOTIFY: {
        if ("layout/activity_setting_notify_0".equals(tag)) {
          return new SwitchRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_notify is invalid. Received: " + tag);
      }
      // Number 59, bound as ButtonPanelBinding4.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ButtonPanelBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTINITIAL: {
        if ("layout/activity_sport_initial_0".equals(tag)) {
          return new WebRefreshPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sport_initial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTQUESTIONNAIRE: {
        if ("layout/activity_sport_questionnaire_0".equals(tag)) {
          return new RadioSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sport_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTRECIPEL: {
        if ("layout/activity_sport_recipel_0".equals(tag)) {
          return new ListPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sport_recipel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTRECIPELBAD: {
        if ("layout/activity_sport_recipel_bad_0".equals(tag)) {
          return new LabelCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sport_recipel_bad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTUSERINFO: {
        if ("layout/activity_sport_user_info_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sport_user_info is invalid. Received: " + tag);
      }
      // Number 65, bound as ActivitySportWebviewBinding; activity_webview is a separate layout at
      // 71.
      case  LAYOUT_ACTIVITYSPORTWEBVIEW: {
        if ("layout/activity_sport_webview_0".equals(tag)) {
          return new ActivitySportWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sport_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new BannerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new FullDetailPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILECOMPLETE: {
        if ("layout/activity_user_profile_complete_0".equals(tag)) {
          return new ButtonPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILEPERFECT: {
        if ("layout/activity_user_profile_perfect_0".equals(tag)) {
          return new FramePanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile_perfect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new RefreshWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Number 72: (72 - 1) / 50 = 1. The tag literal keeps the layout's own spelling.
      case  LAYOUT_FRAGMENTBIKECYCLINGALTIUDE: {
        if ("layout/fragment_bike_cycling_altiude_0".equals(tag)) {
          return new ChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_cycling_altiude is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIKECYCLINGINFO: {
        if ("layout/fragment_bike_cycling_info_0".equals(tag)) {
          return new ContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_cycling_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIKECYCLINGRATE: {
        if ("layout/fragment_bike_cycling_rate_0".equals(tag)) {
          return new ChartPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_cycling_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIKECYCLINGSPEED: {
        if ("layout/fragment_bike_cycling_speed_0".equals(tag)) {
          return new ChartScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_cycling_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIKEMODE: {
        if ("layout/fragment_bike_mode_0".equals(tag)) {
          return new VideoDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDBIKE: {
        if ("layout/fragment_bind_bike_0".equals(tag)) {
          return new RefreshListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_bike is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDWATCH: {
        if ("layout/fragment_bind_watch_0".equals(tag)) {
          return new RefreshListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_watch is invalid. Received: " + tag);
      }
      // Number 79. A mismatched tag reports fragment_ble_scan in the message together with the
      // value received.
      case  LAYOUT_FRAGMENTBLESCAN: {
        if ("layout/fragment_ble_scan_0".equals(tag)) {
          return new RippleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ble_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCODESCAN: {
        if ("layout/fragment_code_scan_0".equals(tag)) {
          return new ImagePairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCYCLEACTIVITY: {
        if ("layout/fragment_cycle_activity_0".equals(tag)) {
          return new ConstraintRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cycle_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCYCLERANK: {
        if ("layout/fragment_cycle_rank_0".equals(tag)) {
          return new TabPagerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cycle_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCYCLING: {
        if ("layout/fragment_cycling_0".equals(tag)) {
          return new TabPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cycling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICE: {
        if ("layout/fragment_device_0".equals(tag)) {
          return new HomePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
      }
      // Number 85: (85 - 1) / 50 = 1, bound as FragmentDeviceNewBinding2. fragment_device at 84 is
      // a separate case with its own tag.
      case  LAYOUT_FRAGMENTDEVICENEW: {
        if ("layout/fragment_device_new_0".equals(tag)) {
          return new FragmentDeviceNewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAMEINPUT: {
        if ("layout/fragment_frame_input_0".equals(tag)) {
          return new ButtonEditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frame_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FrameConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNODEVICE: {
        if ("layout/fragment_no_device_0".equals(tag)) {
          return new TabPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANK: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new RefreshListBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      // Number 91, bound as FragmentRegisterBinding.
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDEVICE: {
        if ("layout/fragment_user_device_0".equals(tag)) {
          return new ButtonRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMOTION: {
        if ("layout/fragment_user_motion_0".equals(tag)) {
          return new ExpandedListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_motion is invalid. Received: " + tag);
      }
      // Number 95, the first of the fragment_user_profile_ cases. The weight layout of that family
      // is numbered 101 and served by bindThirdGroup.
      case  LAYOUT_FRAGMENTUSERPROFILEADDRESS: {
        if ("layout/fragment_user_profile_address_0".equals(tag)) {
          return new LinkagePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILEAUTH: {
        if ("layout/fragment_user_profile_auth_0".equals(tag)) {
          return new EditFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILEBIRTHDAY: {
        if ("layout/fragment_user_profile_birthday_0".equals(tag)) {
          return new DatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILECAREER: {
        if ("layout/fragment_user_profile_career_0".equals(tag)) {
          return new InputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_career is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILEHEIGHT: {
        if ("layout/fragment_user_profile_height_0".equals(tag)) {
          return new WheelPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_height is invalid. Received: " + tag);
      }
      // Number 100, the last case of this group.
      case  LAYOUT_FRAGMENTUSERPROFILESEX: {
        if ("layout/fragment_user_profile_sex_0".equals(tag)) {
          return new RadioPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_sex is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 51 to 100, since each has a case above that returns or throws.
    return null;
  }

  /**
   * Serves local numbers 101 to 147 with the same compare-then-construct pattern. The arithmetic
   * in getDataBinder would map 148 to 150 here as well, which is why those numbers are routed to
   * bindAddedGroup before it runs.
   */
  private ViewDataBinding bindThirdGroup(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      // Number 101: (101 - 1) / 50 = 2, so fragment_user_profile_weight is the first case here,
      // while its sibling layouts sit in bindSecondGroup.
      case  LAYOUT_FRAGMENTUSERPROFILEWEIGHT: {
        if ("layout/fragment_user_profile_weight_0".equals(tag)) {
          return new WheelScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBIKEACTIVITY: {
        if ("layout/pop_bike_activity_0".equals(tag)) {
          return new BannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bike_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBIKEATMOSPHERELIGHTSBRIGHTNESS: {
        if ("layout/pop_bike_atmosphere_lights_brightness_0".equals(tag)) {
          return new WheelPickerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bike_atmosphere_lights_brightness is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBIKEATMOSPHERELIGHTSCOLOR: {
        if ("layout/pop_bike_atmosphere_lights_color_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bike_atmosphere_lights_color is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBIKELOOK: {
        if ("layout/pop_bike_look_0".equals(tag)) {
          return new BannerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bike_look is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBLEBOUND: {
        if ("layout/pop_ble_bound_0".equals(tag)) {
          return new SingleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_ble_bound is invalid. Received: " + tag);
      }
      // Number 107, bound as ButtonWheelBindingImpl.
      case  LAYOUT_POPCHANGEADDRESSBOTTOM: {
        if ("layout/pop_change_address_bottom_0".equals(tag)) {
          return new ButtonWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_change_address_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHANGEBIRTHDAYBOTTOM: {
        if ("layout/pop_change_birthday_bottom_0".equals(tag)) {
          return new DateWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_change_birthday_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHANGEHEIGHTBOTTOM: {
        if ("layout/pop_change_height_bottom_0".equals(tag)) {
          return new WheelDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_change_height_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHANGENICKNAMEBOTTOM: {
        if ("layout/pop_change_nickname_bottom_0".equals(tag)) {
          return new InputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_change_nickname_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHANGEPHONE: {
        if ("layout/pop_change_phone_0".equals(tag)) {
          return new DualPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHANGESEXBOTTOM: {
        if ("layout/pop_change_sex_bottom_0".equals(tag)) {
          return new TripleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_change_sex_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHANGEWECHAT: {
        if ("layout/pop_change_wechat_0".equals(tag)) {
          return new ConstraintTextsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_change_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHANGEWEIGHTBOTTOM: {
        if ("layout/pop_change_weight_bottom_0".equals(tag)) {
          return new WheelPickerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_change_weight_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCLEARCACHE: {
        if ("layout/pop_clear_cache_0".equals(tag)) {
          return new InfoPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_clear_cache is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOMPLETEUSERPROFILE: {
        if ("layout/pop_complete_user_profile_0".equals(tag)) {
          return new ButtonBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_complete_user_profile is invalid. Received: " + tag);
      }
      // Number 117: (117 - 1) / 50 = 2, bound as PopDeleteShareBinding.
      case  LAYOUT_POPDELETESHARE: {
        if ("layout/pop_delete_share_0".equals(tag)) {
          return new PopDeleteShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_delete_share is invalid. Received: " + tag);
      }
      case  LAYOUT_POPEXITSLEEP: {
        if ("layout/pop_exit_sleep_0".equals(tag)) {
          return new TwoTextCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_exit_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_POPFIRMWAREAUTOUPDATE: {
        if ("layout/pop_firmware_auto_update_0".equals(tag)) {
          return new SingleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_firmware_auto_update is invalid. Received: " + tag);
      }
      case  LAYOUT_POPFIRMWAREAUTOUPDATEHINT: {
        if ("layout/pop_firmware_auto_update_hint_0".equals(tag)) {
          return new CompactToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_firmware_auto_update_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_POPFIRMWAREUPDATE: {
        if ("layout/pop_firmware_update_0".equals(tag)) {
          return new DetailPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_firmware_update is invalid. Received: " + tag);
      }
      case  LAYOUT_POPFIRMWAREUPDATESURE: {
        if ("layout/pop_firmware_update_sure_0".equals(tag)) {
          return new SingleLinearBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_firmware_update_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMAPNAVIGATIONBOTTOM: {
        if ("layout/pop_map_navigation_bottom_0".equals(tag)) {
          return new FourTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_map_navigation_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMOTIONSTRENGTH: {
        if ("layout/pop_motion_strength_0".equals(tag)) {
          return new TabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_motion_strength is invalid. Received: " + tag);
      }
      case  LAYOUT_POPONEBTNTEXTBOTTOM: {
        if ("layout/pop_one_btn_text_bottom_0".equals(tag)) {
          return new ButtonBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_one_btn_text_bottom is invalid. Received: " + tag);
      }
      // Number 126. A tag from pop_owner_service or any other layout fails this compare and
      // throws.
      case  LAYOUT_POPOTAUPDATE: {
        if ("layout/pop_ota_update_0".equals(tag)) {
          return new ButtonBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_ota_update is invalid. Received: " + tag);
      }
      case  LAYOUT_POPOWNERSERVICE: {
        if ("layout/pop_owner_service_0".equals(tag)) {
          return new DualImageScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_owner_service is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPARTSELECTCYCLEYEAR: {
        if ("layout/pop_part_select_cycle_year_0".equals(tag)) {
          return new ListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_part_select_cycle_year is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPERMISSIONDESC: {
        if ("layout/pop_permission_desc_0".equals(tag)) {
          return new TwoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_permission_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPERMISSIONREQUESTCENTER: {
        if ("layout/pop_permission_request_center_0".equals(tag)) {
          return new FourTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_permission_request_center is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPHOTOBOTTOM: {
        if ("layout/pop_photo_bottom_0".equals(tag)) {
          return new ThreeLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_photo_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_POPRATEPROTECT: {
        if ("layout/pop_rate_protect_0".equals(tag)) {
          return new WheelPickerBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_rate_protect is invalid. Received: " + tag);
      }
      case  LAYOUT_POPREADAGREEMENTBOTTOM: {
        if ("layout/pop_read_agreement_bottom_0".equals(tag)) {
          return new MultiTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_read_agreement_bottom is invalid. Received: " + tag);
      }
      // Number 134, bound as LinkageWheelBindingImpl.
      case  LAYOUT_POPSELECTPROVINCECITY: {
        if ("layout/pop_select_province_city_0".equals(tag)) {
          return new LinkageWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_province_city is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSETTING: {
        if ("layout/pop_setting_0".equals(tag)) {
          return new SingleTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHAREBIKE: {
        if ("layout/pop_share_bike_0".equals(tag)) {
          return new GridPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_bike is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHOWTEXT: {
        if ("layout/pop_show_text_0".equals(tag)) {
          return new DualPanelAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_show_text is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHOWTEXTSURE: {
        if ("layout/pop_show_text_sure_0".equals(tag)) {
          return new DualConstraintTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_show_text_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSPORTMORE: {
        if ("layout/pop_sport_more_0".equals(tag)) {
          return new FourLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_sport_more is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSYSTEMALERT: {
        if ("layout/pop_system_alert_0".equals(tag)) {
          return new DetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_system_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTOTALMILEAGEDESCRIBECENTER: {
        if ("layout/pop_total_mileage_describe_center_0".equals(tag)) {
          return new SummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_total_mileage_describe_center is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTWOBTNTEXTBOTTOM: {
        if ("layout/pop_two_btn_text_bottom_0".equals(tag)) {
          return new ProfileHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_two_btn_text_bottom is invalid. Received: " + tag);
      }
      // Number 143, bound as PopUpdateAppBinding, the last pop_ case.
      case  LAYOUT_POPUPDATEAPP: {
        if ("layout/pop_update_app_0".equals(tag)) {
          return new PopUpdateAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_update_app is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMBIKEMESSAGE: {
        if ("layout/recycler_item_bike_message_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_bike_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMBIKEMESSAGESETTING: {
        if ("layout/recycler_item_bike_message_setting_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_bike_message_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMBIKEMESSAGESETTINGCHILD: {
        if ("layout/recycler_item_bike_message_setting_child_0".equals(tag)) {
          return new SwitchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_bike_message_setting_child is invalid. Received: " + tag);
      }
      // Number 147, the highest number reached through the grouped path. getDataBinder's threshold
      // compares against this same constant.
      case  LAYOUT_RECYCLERITEMTEST: {
        if ("layout/recycler_item_test_0".equals(tag)) {
          return new RecyclerItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_test is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 101 to 147, since each has a case above.
    return null;
  }

  /**
   * Holder for the tag-to-resource-id map, used only by getLayoutId. As a nested static class it
   * is initialized on first use, so building the map waits until a tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 153 entries against an initial capacity of 147, so the map resizes while its static
     * block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(147);

    static {
      // Keys are exactly the tag literals the bind methods compare against, and values are
      // R.layout ids. A tag that getLayoutId resolves therefore leads getDataBinder back to a case
      // expecting that same tag.
      sKeys.put("layout/activity_about_sport_recipel_0", R.layout.activity_about_sport_recipel);
      sKeys.put("layout/activity_account_log_off_0", R.layout.activity_account_log_off);
      sKeys.put("layout/activity_account_log_off_sure_0", R.layout.activity_account_log_off_sure);
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      sKeys.put("layout/activity_bike_atmosphere_lights_0", R.layout.activity_bike_atmosphere_lights);
      sKeys.put("layout/activity_bike_battery_info_0", R.layout.activity_bike_battery_info);
      sKeys.put("layout/activity_bike_battery_sleep_setting_0", R.layout.activity_bike_battery_sleep_setting);
      sKeys.put("layout/activity_bike_bound_0", R.layout.activity_bike_bound);
      sKeys.put("layout/activity_bike_bound_guide_0", R.layout.activity_bike_bound_guide);
      sKeys.put("layout/activity_bike_bound_guide_permission_0", R.layout.activity_bike_bound_guide_permission);
      sKeys.put("layout/activity_bike_change_nickname_0", R.layout.activity_bike_change_nickname);
      sKeys.put("layout/activity_bike_cycle_setting_0", R.layout.activity_bike_cycle_setting);
      sKeys.put("layout/activity_bike_cycling_detail_0", R.layout.activity_bike_cycling_detail);
      sKeys.put("layout/activity_bike_detail_0", R.layout.activity_bike_detail);
      sKeys.put("layout/activity_bike_exam_0", R.layout.activity_bike_exam);
      sKeys.put("layout/activity_bike_fence_0", R.layout.activity_bike_fence);
      sKeys.put("layout/activity_bike_fence_add_0", R.layout.activity_bike_fence_add);
      sKeys.put("layout/activity_bike_fence_detail_0", R.layout.activity_bike_fence_detail);
      sKeys.put("layout/activity_bike_fence_range_0", R.layout.activity_bike_fence_range);
      sKeys.put("layout/activity_bike_function_0", R.layout.activity_bike_function);
      sKeys.put("layout/activity_bike_location_0", R.layout.activity_bike_location);
      sKeys.put("layout/activity_bike_message_0", R.layout.activity_bike_message);
      sKeys.put("layout/activity_bike_message_list_0", R.layout.activity_bike_message_list);
      sKeys.put("layout/activity_bike_message_setting_0", R.layout.activity_bike_message_setting);
      sKeys.put("layout/activity_bike_motion_strength_0", R.layout.activity_bike_motion_strength);
      sKeys.put("layout/activity_bike_pwd_lock_0", R.layout.activity_bike_pwd_lock);
      sKeys.put("layout/activity_bike_rate_protect_0", R.layout.activity_bike_rate_protect);
      sKeys.put("layout/activity_bike_share_0", R.layout.activity_bike_share);
      sKeys.put("layout/activity_bind_bike_0", R.layout.activity_bind_bike);
      sKeys.put("layout/activity_bind_bike_info_0", R.layout.activity_bind_bike_info);
      sKeys.put("layout/activity_bind_device_0", R.layout.activity_bind_device);
      sKeys.put("layout/activity_bind_watch_info_0", R.layout.activity_bind_watch_info);
      sKeys.put("layout/activity_ble_scan_watch_0", R.layout.activity_ble_scan_watch);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_signature_0", R.layout.activity_change_signature);
      sKeys.put("layout/activity_consultant_0", R.layout.activity_consultant);
      sKeys.put("layout/activity_create_auth_0", R.layout.activity_create_auth);
      sKeys.put("layout/activity_create_auth_apply_0", R.layout.activity_create_auth_apply);
      sKeys.put("layout/activity_cycle_rank_rule_0", R.layout.activity_cycle_rank_rule);
      sKeys.put("layout/activity_device_list_0", R.layout.activity_device_list);
      sKeys.put("layout/activity_firmware_info_0", R.layout.activity_firmware_info);
      sKeys.put("layout/activity_firmware_latest_version_0", R.layout.activity_firmware_latest_version);
      sKeys.put("layout/activity_firmware_list_0", R.layout.activity_firmware_list);
      sKeys.put("layout/activity_firmware_record_0", R.layout.activity_firmware_record);
      sKeys.put("layout/activity_help_feedback_0", R.layout.activity_help_feedback);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_code_0", R.layout.activity_login_code);
      sKeys.put("layout/activity_login_lock_0", R.layout.activity_login_lock);
      sKeys.put("layout/activity_login_splash_0", R.layout.activity_login_splash);
      sKeys.put("layout/activity_login_wechat_phone_0", R.layout.activity_login_wechat_phone);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mfr_message_0", R.layout.activity_mfr_message);
      sKeys.put("layout/activity_motion_history_0", R.layout.activity_motion_history);
      sKeys.put("layout/activity_open_power_0", R.layout.activity_open_power);
      sKeys.put("layout/activity_select_bike_0", R.layout.activity_select_bike);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_about_0", R.layout.activity_setting_about);
      sKeys.put("layout/activity_setting_notify_0", R.layout.activity_setting_notify);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sport_initial_0", R.layout.activity_sport_initial);
      sKeys.put("layout/activity_sport_questionnaire_0", R.layout.activity_sport_questionnaire);
      sKeys.put("layout/activity_sport_recipel_0", R.layout.activity_sport_recipel);
      sKeys.put("layout/activity_sport_recipel_bad_0", R.layout.activity_sport_recipel_bad);
      sKeys.put("layout/activity_sport_user_info_0", R.layout.activity_sport_user_info);
      sKeys.put("layout/activity_sport_webview_0", R.layout.activity_sport_webview);
      sKeys.put("layout/activity_store_0", R.layout.activity_store);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_profile_complete_0", R.layout.activity_user_profile_complete);
      sKeys.put("layout/activity_user_profile_perfect_0", R.layout.activity_user_profile_perfect);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/fragment_bike_cycling_altiude_0", R.layout.fragment_bike_cycling_altiude);
      sKeys.put("layout/fragment_bike_cycling_info_0", R.layout.fragment_bike_cycling_info);
      sKeys.put("layout/fragment_bike_cycling_rate_0", R.layout.fragment_bike_cycling_rate);
      sKeys.put("layout/fragment_bike_cycling_speed_0", R.layout.fragment_bike_cycling_speed);
      sKeys.put("layout/fragment_bike_mode_0", R.layout.fragment_bike_mode);
      sKeys.put("layout/fragment_bind_bike_0", R.layout.fragment_bind_bike);
      sKeys.put("layout/fragment_bind_watch_0", R.layout.fragment_bind_watch);
      sKeys.put("layout/fragment_ble_scan_0", R.layout.fragment_ble_scan);
      sKeys.put("layout/fragment_code_scan_0", R.layout.fragment_code_scan);
      sKeys.put("layout/fragment_cycle_activity_0", R.layout.fragment_cycle_activity);
      sKeys.put("layout/fragment_cycle_rank_0", R.layout.fragment_cycle_rank);
      sKeys.put("layout/fragment_cycling_0", R.layout.fragment_cycling);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_device_new_0", R.layout.fragment_device_new);
      sKeys.put("layout/fragment_frame_input_0", R.layout.fragment_frame_input);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_no_device_0", R.layout.fragment_no_device);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_device_0", R.layout.fragment_user_device);
      sKeys.put("layout/fragment_user_motion_0", R.layout.fragment_user_motion);
      sKeys.put("layout/fragment_user_profile_address_0", R.layout.fragment_user_profile_address);
      sKeys.put("layout/fragment_user_profile_auth_0", R.layout.fragment_user_profile_auth);
      sKeys.put("layout/fragment_user_profile_birthday_0", R.layout.fragment_user_profile_birthday);
      sKeys.put("layout/fragment_user_profile_career_0", R.layout.fragment_user_profile_career);
      sKeys.put("layout/fragment_user_profile_height_0", R.layout.fragment_user_profile_height);
      sKeys.put("layout/fragment_user_profile_sex_0", R.layout.fragment_user_profile_sex);
      // This tag belongs to a layout numbered 101, in the third group, although the entry sits
      // among the fragment_ tags.
      sKeys.put("layout/fragment_user_profile_weight_0", R.layout.fragment_user_profile_weight);
      sKeys.put("layout/pop_bike_activity_0", R.layout.pop_bike_activity);
      sKeys.put("layout/pop_bike_atmosphere_lights_brightness_0", R.layout.pop_bike_atmosphere_lights_brightness);
      sKeys.put("layout/pop_bike_atmosphere_lights_color_0", R.layout.pop_bike_atmosphere_lights_color);
      sKeys.put("layout/pop_bike_look_0", R.layout.pop_bike_look);
      sKeys.put("layout/pop_ble_bound_0", R.layout.pop_ble_bound);
      sKeys.put("layout/pop_change_address_bottom_0", R.layout.pop_change_address_bottom);
      sKeys.put("layout/pop_change_birthday_bottom_0", R.layout.pop_change_birthday_bottom);
      sKeys.put("layout/pop_change_height_bottom_0", R.layout.pop_change_height_bottom);
      sKeys.put("layout/pop_change_nickname_bottom_0", R.layout.pop_change_nickname_bottom);
      sKeys.put("layout/pop_change_phone_0", R.layout.pop_change_phone);
      sKeys.put("layout/pop_change_sex_bottom_0", R.layout.pop_change_sex_bottom);
      sKeys.put("layout/pop_change_wechat_0", R.layout.pop_change_wechat);
      sKeys.put("layout/pop_change_weight_bottom_0", R.layout.pop_change_weight_bottom);
      sKeys.put("layout/pop_clear_cache_0", R.layout.pop_clear_cache);
      sKeys.put("layout/pop_complete_user_profile_0", R.layout.pop_complete_user_profile);
      sKeys.put("layout/pop_delete_share_0", R.layout.pop_delete_share);
      sKeys.put("layout/pop_exit_sleep_0", R.layout.pop_exit_sleep);
      sKeys.put("layout/pop_firmware_auto_update_0", R.layout.pop_firmware_auto_update);
      sKeys.put("layout/pop_firmware_auto_update_hint_0", R.layout.pop_firmware_auto_update_hint);
      sKeys.put("layout/pop_firmware_update_0", R.layout.pop_firmware_update);
      sKeys.put("layout/pop_firmware_update_sure_0", R.layout.pop_firmware_update_sure);
      sKeys.put("layout/pop_map_navigation_bottom_0", R.layout.pop_map_navigation_bottom);
      sKeys.put("layout/pop_motion_strength_0", R.layout.pop_motion_strength);
      sKeys.put("layout/pop_one_btn_text_bottom_0", R.layout.pop_one_btn_text_bottom);
      sKeys.put("layout/pop_ota_update_0", R.layout.pop_ota_update);
      sKeys.put("layout/pop_owner_service_0", R.layout.pop_owner_service);
      sKeys.put("layout/pop_part_select_cycle_year_0", R.layout.pop_part_select_cycle_year);
      sKeys.put("layout/pop_permission_desc_0", R.layout.pop_permission_desc);
      sKeys.put("layout/pop_permission_request_center_0", R.layout.pop_permission_request_center);
      sKeys.put("layout/pop_photo_bottom_0", R.layout.pop_photo_bottom);
      sKeys.put("layout/pop_rate_protect_0", R.layout.pop_rate_protect);
      sKeys.put("layout/pop_read_agreement_bottom_0", R.layout.pop_read_agreement_bottom);
      sKeys.put("layout/pop_select_province_city_0", R.layout.pop_select_province_city);
      sKeys.put("layout/pop_setting_0", R.layout.pop_setting);
      sKeys.put("layout/pop_share_bike_0", R.layout.pop_share_bike);
      sKeys.put("layout/pop_show_text_0", R.layout.pop_show_text);
      sKeys.put("layout/pop_show_text_sure_0", R.layout.pop_show_text_sure);
      sKeys.put("layout/pop_sport_more_0", R.layout.pop_sport_more);
      sKeys.put("layout/pop_system_alert_0", R.layout.pop_system_alert);
      sKeys.put("layout/pop_total_mileage_describe_center_0", R.layout.pop_total_mileage_describe_center);
      sKeys.put("layout/pop_two_btn_text_bottom_0", R.layout.pop_two_btn_text_bottom);
      sKeys.put("layout/pop_update_app_0", R.layout.pop_update_app);
      sKeys.put("layout/recycler_item_bike_message_0", R.layout.recycler_item_bike_message);
      sKeys.put("layout/recycler_item_bike_message_setting_0", R.layout.recycler_item_bike_message_setting);
      sKeys.put("layout/recycler_item_bike_message_setting_child_0", R.layout.recycler_item_bike_message_setting_child);
      // Last tag of the 147-layout run. The entries after it cover the six layouts numbered
      // separately.
      sKeys.put("layout/recycler_item_test_0", R.layout.recycler_item_test);
      // These six tags resolve to layouts numbered 148 to 153 and served by bindAddedGroup.
      // Removing one here makes getLayoutId return 0 for that tag, while getDataBinder still binds
      // the layout from its resource id.
      sKeys.put("layout/activity_change_address_0", R.layout.activity_change_address);
      sKeys.put("layout/activity_change_birthday_0", R.layout.activity_change_birthday);
      sKeys.put("layout/activity_change_height_0", R.layout.activity_change_height);
      sKeys.put("layout/activity_change_nickname_0", R.layout.activity_change_nickname);
      sKeys.put("layout/activity_change_sex_0", R.layout.activity_change_sex);
      sKeys.put("layout/activity_change_weight_0", R.layout.activity_change_weight);
    }
  }

  /**
   * Numbers 148 to 153 continue above 147 so that getDataBinder's threshold check routes them to
   * bindAddedGroup. These are compile-time constants, so declaring them after the methods that use
   * them makes no difference to their values.
   */
  private static final int LAYOUT_ACTIVITYCHANGEADDRESS = 148;

  private static final int LAYOUT_ACTIVITYCHANGEBIRTHDAY = 149;

  private static final int LAYOUT_ACTIVITYCHANGEHEIGHT = 150;

  /**
   * Number 151 belongs to activity_change_nickname. activity_bike_change_nickname is a separate
   * layout at 11.
   */
  private static final int LAYOUT_ACTIVITYCHANGENICKNAME = 151;

  private static final int LAYOUT_ACTIVITYCHANGESEX = 152;

  private static final int LAYOUT_ACTIVITYCHANGEWEIGHT = 153;

  static {
    // The second static block runs after the first, because static initializers run in source
    // order. By then LAYOUT_IDS has been built and holds numbers 1 to 147, and these six puts add
    // 148 to 153.
    LAYOUT_IDS.put(R.layout.activity_change_address, LAYOUT_ACTIVITYCHANGEADDRESS);
    LAYOUT_IDS.put(R.layout.activity_change_birthday, LAYOUT_ACTIVITYCHANGEBIRTHDAY);
    LAYOUT_IDS.put(R.layout.activity_change_height, LAYOUT_ACTIVITYCHANGEHEIGHT);
    LAYOUT_IDS.put(R.layout.activity_change_nickname, LAYOUT_ACTIVITYCHANGENICKNAME);
    LAYOUT_IDS.put(R.layout.activity_change_sex, LAYOUT_ACTIVITYCHANGESEX);
    LAYOUT_IDS.put(R.layout.activity_change_weight, LAYOUT_ACTIVITYCHANGEWEIGHT);
  }

  /**
   * Serves local numbers 148 to 153 with the same compare-then-construct pattern. getDataBinder
   * reaches it through the check against 147, before any group arithmetic.
   */
  private ViewDataBinding bindAddedGroup(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      // Number 148. Without the earlier routing, (148 - 1) / 50 = 2 would have sent it to
      // bindThirdGroup, which has no such case.
      case  LAYOUT_ACTIVITYCHANGEADDRESS: {
        if ("layout/activity_change_address_0".equals(tag)) {
          return new AddressActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEBIRTHDAY: {
        if ("layout/activity_change_birthday_0".equals(tag)) {
          return new BirthdayActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_birthday is invalid. Received: " + tag);
      }
      // Number 150, bound as HeightActivityBinding. It is the highest of the added numbers that
      // the group arithmetic alone would still map to 2, since (150 - 1) / 50 = 2.
      case  LAYOUT_ACTIVITYCHANGEHEIGHT: {
        if ("layout/activity_change_height_0".equals(tag)) {
          return new HeightActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_height is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGENICKNAME: {
        if ("layout/activity_change_nickname_0".equals(tag)) {
          return new NicknameActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_nickname is invalid. Received: " + tag);
      }
      // Number 152: the grouped arithmetic would give (152 - 1) / 50 = 3, a value no branch in
      // getDataBinder handles, so it too depends on the earlier routing.
      case  LAYOUT_ACTIVITYCHANGESEX: {
        if ("layout/activity_change_sex_0".equals(tag)) {
          return new ActivityChangeSexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_sex is invalid. Received: " + tag);
      }
      // Number 153, the highest local number stored in LAYOUT_IDS, bound as
      // ActivityChangeWeightBinding.
      case  LAYOUT_ACTIVITYCHANGEWEIGHT: {
        if ("layout/activity_change_weight_0".equals(tag)) {
          return new ActivityChangeWeightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_weight is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder: LAYOUT_IDS holds no number above 153, and each of 148 to 153
    // has a case above.
    return null;
  }
}
