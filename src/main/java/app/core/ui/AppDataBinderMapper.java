/*
 * Turns an inflated layout's root view into its generated ViewDataBinding. A layout resource id is
 * first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that local id and checks the root view's tag string before it constructs the
 * matching binding class, and it throws when the tag is missing or unexpected. TAG_TO_LAYOUT maps
 * the other way, from a tag string to a resource id, for getLayoutId. Layouts missing from these
 * tables give null or 0, and collectDependencies lists two further mappers alongside this one.
 */
package app.core.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.fennolor.eclass.R;

import app.tutorial.LayoutBinderMapper;
import app.ui.databinding.AlertDialogBinding;
import app.ui.databinding.IndividualVideoBinding;
import app.ui.databinding.DownloadListBinding;
import app.ui.databinding.SubjectBinding;
import app.ui.databinding.IndividualChapterBindingImpl;
import app.ui.databinding.ChapterListBindingImpl;
import app.ui.databinding.ChapterListItemBinding;
import app.ui.databinding.ChapterVideoBinding;
import app.ui.databinding.VideoPlayerLandBinding;
import app.ui.databinding.CourseCardBinding;
import app.ui.databinding.NewChapterBinding;
import app.ui.databinding.CourseDetailBindingImpl;
import app.ui.databinding.VideoInfoBinding;
import app.ui.databinding.NotificationListBinding;
import app.ui.databinding.DialogConfirmBindingImpl;
import app.ui.databinding.ExamBinding;
import app.ui.databinding.SplashBinding;
import app.ui.databinding.ImageCardBinding;
import app.ui.databinding.LoginFormBinding;
import app.ui.databinding.MainBindingImpl;
import app.ui.databinding.MarksFormBinding;
import app.ui.databinding.NavDrawerBinding;
import app.ui.databinding.NotifyItemBinding;
import app.ui.databinding.PaymentPromptBinding;
import app.ui.databinding.HomeBinding;
import app.ui.databinding.PlayerBindingImpl;
import app.ui.databinding.ProfileBinding;
import app.ui.databinding.LectureListBinding;
import app.ui.databinding.PublicLinkItemBinding;
import app.ui.databinding.ResolutionListBinding;
import app.ui.databinding.StudentAddressBinding;
import app.ui.databinding.TutorialPlayerBinding;
import app.ui.databinding.DownloadPlayBackBinding;
import app.ui.databinding.DownloadItemBinding;
import app.ui.databinding.LectureItemBinding;
import app.ui.databinding.VideoPlayerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Both static tables are filled by static initializers when the class loads, so they are complete
 * before any method can read them.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout this mapper does not handle. Each constant must stay distinct and above
   * zero.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARDNAVIGATION = 1;

  private static final int LAYOUT_ACTIVITYDOWNLOADPLAYBACK = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYPLAYER = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  /**
   * A single local id covers both the portrait and the landscape variant of activity_videos, and
   * getDataBinder tells them apart only by the view's tag.
   */
  private static final int LAYOUT_ACTIVITYVIDEOS = 6;

  private static final int LAYOUT_ADAPTER = 7;

  private static final int LAYOUT_DIALOGPAYMENTALERT = 8;

  private static final int LAYOUT_FRAGMENTACCOUNT = 9;

  private static final int LAYOUT_FRAGMENTCHAPTERS = 10;

  private static final int LAYOUT_FRAGMENTCOURSE = 11;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 12;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 13;

  private static final int LAYOUT_FRAGMENTEXAM = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTINFO = 16;

  private static final int LAYOUT_FRAGMENTLECTURES = 17;

  private static final int LAYOUT_FRAGMENTNEWCHAPTER = 18;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 19;

  private static final int LAYOUT_FRAGMENTRESOLUTIONDIALOG = 20;

  private static final int LAYOUT_FRAGMENTSUBJECT = 21;

  private static final int LAYOUT_FRAGMENTUPDATEADDRESS = 22;

  private static final int LAYOUT_FRAGMENTVIDEODELETEDIALOG = 23;

  private static final int LAYOUT_FRAGMENTVIDEOPREVIEW = 24;

  private static final int LAYOUT_INDIVIDUALCHAPTERS = 25;

  /**
   * The tag string for this layout, "layout/indiviual_video_0", keeps the resource's spelling, and
   * it must match exactly in both getDataBinder and TAG_TO_LAYOUT.
   */
  private static final int LAYOUT_INDIVIUALVIDEO = 26;

  private static final int LAYOUT_ITEMCHAPTERS = 27;

  private static final int LAYOUT_ITEMCHAPTERSMAIN = 28;

  private static final int LAYOUT_ITEMCOURSES = 29;

  private static final int LAYOUT_ITEMDOWNLOADS = 30;

  private static final int LAYOUT_ITEMLECTURES = 31;

  private static final int LAYOUT_ITEMNOTIFICATION = 32;

  private static final int LAYOUT_ITEMRESOLUTION = 33;

  private static final int LAYOUT_LAYOUTALERTDIALOG = 34;

  /**
   * The highest local id, 35, equals the number of layouts in the table and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_PROFILEEDITFRAGMENT = 35;

  /**
   * SparseIntArray keys on primitive ints without boxing. The 35 is only the starting capacity,
   * and the array grows if more entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Adding a layout takes a new positive constant, a put here, a case in getDataBinder and an
    // entry in TAG_TO_LAYOUT. Without the put, getDataBinder returns null for that layout even if
    // its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_navigation, LAYOUT_ACTIVITYDASHBOARDNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_play_back, LAYOUT_ACTIVITYDOWNLOADPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos, LAYOUT_ACTIVITYVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter, LAYOUT_ADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_alert, LAYOUT_DIALOGPAYMENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapters, LAYOUT_FRAGMENTCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam, LAYOUT_FRAGMENTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lectures, LAYOUT_FRAGMENTLECTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_chapter, LAYOUT_FRAGMENTNEWCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resolution_dialog, LAYOUT_FRAGMENTRESOLUTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject, LAYOUT_FRAGMENTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_address, LAYOUT_FRAGMENTUPDATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_delete_dialog, LAYOUT_FRAGMENTVIDEODELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_preview, LAYOUT_FRAGMENTVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_chapters, LAYOUT_INDIVIDUALCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.indiviual_video, LAYOUT_INDIVIUALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapters, LAYOUT_ITEMCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapters_main, LAYOUT_ITEMCHAPTERSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_courses, LAYOUT_ITEMCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloads, LAYOUT_ITEMDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lectures, LAYOUT_ITEMLECTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resolution, LAYOUT_ITEMRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog, LAYOUT_LAYOUTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_fragment, LAYOUT_PROFILEEDITFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two mappers added below: the base-adapters DataBinderMapperImpl and
    // LayoutBinderMapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new LayoutBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.activity_login maps to 3, which selects the LAYOUT_ACTIVITYLOGIN case, and
    // the tag "layout/activity_login_0" then yields a LoginFormBinding. An id missing from the
    // table yields 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws at once, before any case runs, so a
      // missing tag never falls through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares an exact string literal with the tag through equals on the literal. A
      // tag that is not a String, or that has a different prefix or suffix, fails the compare and
      // reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDASHBOARDNAVIGATION: {
          // The binding class names do not follow the layout names here or in later cases
          // (activity_dashboard_navigation builds NavDrawerBinding). The pairing is set only by
          // this switch, so editing a layout's binding means changing its case.
          if("layout/activity_dashboard_navigation_0".equals(tag)) {
            return new NavDrawerBinding(bindingComponent, view);
          }
          // The message names the layout and echoes the tag received, which shows which view
          // carried a mismatched tag.
          throw new IllegalArgumentException("The tag for activity_dashboard_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADPLAYBACK: {
          if("layout/activity_download_play_back_0".equals(tag)) {
            return new DownloadPlayBackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_play_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new LoginFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if("layout/activity_player_0".equals(tag)) {
            return new TutorialPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // activity_videos is the one layout with two accepted tags. The "layout/" tag builds
        // VideoPlayerBinding, and the "layout-land/" tag below builds VideoPlayerLandBinding.
        case  LAYOUT_ACTIVITYVIDEOS: {
          if("layout/activity_videos_0".equals(tag)) {
            return new VideoPlayerBinding(bindingComponent, view);
          }
          // The landscape check runs only after the portrait compare fails, and both tags lead to
          // different classes for the same resource id.
          if("layout-land/activity_videos_0".equals(tag)) {
            return new VideoPlayerLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER: {
          if("layout/adapter_0".equals(tag)) {
            return new ImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTALERT: {
          if("layout/dialog_payment_alert_0".equals(tag)) {
            return new PaymentPromptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if("layout/fragment_account_0".equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        // fragment_chapters builds CourseDetailBindingImpl, and the next case pairs
        // fragment_course with ChapterListBindingImpl. Both pairings are fixed only here.
        case  LAYOUT_FRAGMENTCHAPTERS: {
          if("layout/fragment_chapters_0".equals(tag)) {
            return new CourseDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if("layout/fragment_course_0".equals(tag)) {
            return new ChapterListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if("layout/fragment_dashboard_0".equals(tag)) {
            return new MainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if("layout/fragment_download_0".equals(tag)) {
            return new DownloadListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAM: {
          if("layout/fragment_exam_0".equals(tag)) {
            return new ExamBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if("layout/fragment_info_0".equals(tag)) {
            return new VideoInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTURES: {
          if("layout/fragment_lectures_0".equals(tag)) {
            return new LectureListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lectures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCHAPTER: {
          if("layout/fragment_new_chapter_0".equals(tag)) {
            return new NewChapterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if("layout/fragment_notification_0".equals(tag)) {
            return new NotificationListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOLUTIONDIALOG: {
          if("layout/fragment_resolution_dialog_0".equals(tag)) {
            return new ResolutionListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resolution_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECT: {
          if("layout/fragment_subject_0".equals(tag)) {
            return new SubjectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEADDRESS: {
          if("layout/fragment_update_address_0".equals(tag)) {
            return new MarksFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODELETEDIALOG: {
          if("layout/fragment_video_delete_dialog_0".equals(tag)) {
            return new DialogConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPREVIEW: {
          if("layout/fragment_video_preview_0".equals(tag)) {
            return new PlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALCHAPTERS: {
          if("layout/individual_chapters_0".equals(tag)) {
            return new IndividualChapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for individual_chapters is invalid. Received: " + tag);
        }
        // The tag compared here keeps the resource's spelling, indiviual_video, so it matches the
        // entry in TAG_TO_LAYOUT.
        case  LAYOUT_INDIVIUALVIDEO: {
          if("layout/indiviual_video_0".equals(tag)) {
            return new IndividualVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for indiviual_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTERS: {
          if("layout/item_chapters_0".equals(tag)) {
            return new ChapterVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTERSMAIN: {
          if("layout/item_chapters_main_0".equals(tag)) {
            return new ChapterListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chapters_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSES: {
          if("layout/item_courses_0".equals(tag)) {
            return new CourseCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADS: {
          if("layout/item_downloads_0".equals(tag)) {
            return new DownloadItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLECTURES: {
          if("layout/item_lectures_0".equals(tag)) {
            return new LectureItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lectures is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if("layout/item_notification_0".equals(tag)) {
            return new NotifyItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOLUTION: {
          if("layout/item_resolution_0".equals(tag)) {
            return new PublicLinkItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_resolution is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALERTDIALOG: {
          if("layout/layout_alert_dialog_0".equals(tag)) {
            return new AlertDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
        }
        // The switch has a case for each of the 35 local ids, and each case either returns a
        // binding or throws. No id found in the lookup can leave the switch normally.
        case  LAYOUT_PROFILEEDITFRAGMENT: {
          if("layout/profile_edit_fragment_0".equals(tag)) {
            return new StudentAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An absent or empty views array returns null before any lookup, so views[0] below is never
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown lookup as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag on a known layout throws just as it
      // does in the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Past the tag check, this overload returns null for every layout id.
    return null;
  }

  /** The root tags of this table's layouts, as the data-binding compiler lists them. */
  public static final java.util.HashMap<String, Integer> TAG_TO_LAYOUT = new java.util.HashMap<String, Integer>(36);

  static {
    // The table has 36 entries for 35 layouts because activity_videos appears twice, under its
    // layout and layout-land tags, and both give the same R.layout id.
    TAG_TO_LAYOUT.put("layout/activity_dashboard_navigation_0", R.layout.activity_dashboard_navigation);
    TAG_TO_LAYOUT.put("layout/activity_download_play_back_0", R.layout.activity_download_play_back);
    TAG_TO_LAYOUT.put("layout/activity_login_0", R.layout.activity_login);
    TAG_TO_LAYOUT.put("layout/activity_player_0", R.layout.activity_player);
    TAG_TO_LAYOUT.put("layout/activity_splash_0", R.layout.activity_splash);
    TAG_TO_LAYOUT.put("layout/activity_videos_0", R.layout.activity_videos);
    // The landscape tag maps to the same resource as the portrait one, so getLayoutId cannot tell
    // the two variants apart.
    TAG_TO_LAYOUT.put("layout-land/activity_videos_0", R.layout.activity_videos);
    TAG_TO_LAYOUT.put("layout/adapter_0", R.layout.adapter);
    TAG_TO_LAYOUT.put("layout/dialog_payment_alert_0", R.layout.dialog_payment_alert);
    TAG_TO_LAYOUT.put("layout/fragment_account_0", R.layout.fragment_account);
    TAG_TO_LAYOUT.put("layout/fragment_chapters_0", R.layout.fragment_chapters);
    TAG_TO_LAYOUT.put("layout/fragment_course_0", R.layout.fragment_course);
    TAG_TO_LAYOUT.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
    TAG_TO_LAYOUT.put("layout/fragment_download_0", R.layout.fragment_download);
    TAG_TO_LAYOUT.put("layout/fragment_exam_0", R.layout.fragment_exam);
    TAG_TO_LAYOUT.put("layout/fragment_home_0", R.layout.fragment_home);
    TAG_TO_LAYOUT.put("layout/fragment_info_0", R.layout.fragment_info);
    TAG_TO_LAYOUT.put("layout/fragment_lectures_0", R.layout.fragment_lectures);
    TAG_TO_LAYOUT.put("layout/fragment_new_chapter_0", R.layout.fragment_new_chapter);
    TAG_TO_LAYOUT.put("layout/fragment_notification_0", R.layout.fragment_notification);
    TAG_TO_LAYOUT.put("layout/fragment_resolution_dialog_0", R.layout.fragment_resolution_dialog);
    TAG_TO_LAYOUT.put("layout/fragment_subject_0", R.layout.fragment_subject);
    TAG_TO_LAYOUT.put("layout/fragment_update_address_0", R.layout.fragment_update_address);
    TAG_TO_LAYOUT.put("layout/fragment_video_delete_dialog_0", R.layout.fragment_video_delete_dialog);
    TAG_TO_LAYOUT.put("layout/fragment_video_preview_0", R.layout.fragment_video_preview);
    TAG_TO_LAYOUT.put("layout/individual_chapters_0", R.layout.individual_chapters);
    TAG_TO_LAYOUT.put("layout/indiviual_video_0", R.layout.indiviual_video);
    TAG_TO_LAYOUT.put("layout/item_chapters_0", R.layout.item_chapters);
    TAG_TO_LAYOUT.put("layout/item_chapters_main_0", R.layout.item_chapters_main);
    TAG_TO_LAYOUT.put("layout/item_courses_0", R.layout.item_courses);
    TAG_TO_LAYOUT.put("layout/item_downloads_0", R.layout.item_downloads);
    TAG_TO_LAYOUT.put("layout/item_lectures_0", R.layout.item_lectures);
    TAG_TO_LAYOUT.put("layout/item_notification_0", R.layout.item_notification);
    TAG_TO_LAYOUT.put("layout/item_resolution_0", R.layout.item_resolution);
    TAG_TO_LAYOUT.put("layout/layout_alert_dialog_0", R.layout.layout_alert_dialog);
    TAG_TO_LAYOUT.put("layout/profile_edit_fragment_0", R.layout.profile_edit_fragment);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, which keeps the 0-means-unknown rule the
    // lookup below also follows.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = TAG_TO_LAYOUT.get(tag);
    // The null check stops unboxing a missing entry. For example, "layout-land/activity_videos_0"
    // gives R.layout.activity_videos, and an unlisted tag gives 0.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The bindings here use bare BR numbers that no one name table fits (18 is loading, refreshing,
   * isLoading, showList and editable), so no number is named.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The argument is never read, so callers get null for every id, including ids the bindings
    // use.
    return null;
  }
}
