/*
 * Binds one CourseResponse to a course card: the image url, program name, course name, video count
 * and last-published date are copied into the card's views. setCourse, setVariable and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears
 * those bits under the object's lock, and when either bit is set it fills every view again. Before
 * it is shown, the published date is parsed from a timestamp string and reformatted as day, short
 * month and year.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.Course;
import com.fennolor.tutorials.api.model.CourseResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CourseCardBinding extends CourseCardBaseBinding
  {
   /**
    * Gives the two views found by id their slots in the array that mapBindings returns; slots 0 to
    * 5 are found through layout tags instead.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static
     {
      sViewsWithIds.put(R.id.divider, 6);
      sViewsWithIds.put(R.id.tvCalendar, 7);
     }

   public final CardView cardView;
   public final CustomTextView publishedDateText;
   // values
   public long mDirtyFlags = -1L;

   public CourseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
     {
      // Eight slots hold the root card, five tagged views and the two views matched by id.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
     }

   // the views are mapped once and handed to the base constructor
   private CourseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
     {
      super(bindingComponent, root, 0, (View)bindings[6], (CircleImageView)bindings[1],
          (CustomTextView)bindings[7], (CustomTextView)bindings[3], (CustomTextView)bindings[2],
          (CustomTextView)bindings[4]);
      // Clearing each tag removes the marker mapBindings used to find the view; the divider and
      // calendar views were found by id and keep their tags.
      this.avatarImage.setTag(null);
      this.cardView = (CardView)bindings[0];
      this.cardView.setTag(null);
      this.publishedDateText = (CustomTextView)bindings[5];
      this.publishedDateText.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.priceText.setTag(null);
      // Stores this binding on the root view so it can be fetched from that view later.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this)
        {
         // The full-rebind bit makes the first pass set every view, even before any course is
         // given.
         mDirtyFlags = 0x2L;
        }
      requestRebind();
     }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId)
     {
      // No observable fields are registered, because the constructor passed zero as the local
      // field count, so there is never a change to handle here.
      return false;
     }

   @Override
   public void setCourse(CourseResponse course)
     {
      this.course = course;
      synchronized(this)
        {
         mDirtyFlags |= 0x1L;
        }
      // 19 is the same variable id that setVariable sends to this setter.
      notifyPropertyChanged(19);
      super.requestRebind();
     }

   @Override
   public void executeBindings()
     {
      long dirtyFlags = 0;
      synchronized(this)
        {
         // Reading and clearing the flags in one locked step means a setCourse call made during
         // this pass marks the next pass instead of being lost.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
        }
      CourseResponse course = this.course;
      String courseLastVideoPublishedOn = null;
      int courseVideoCount = 0;
      String courseCourseImg_url = null;
      String intStringCourseVideoCount = null;
      String courseCourseProgramName = null;
      String videoCountText = null;
      String courseName = null;
      Course courseCourse = null;

      if(((dirtyFlags & 0x3L) != 0))
        {
            // With a null course every string stays null and the count stays 0, so the views get
            // null text and the count line is built from "0".
            if(course != null)
              {
               // read course.lastVideoPublishedOn
               courseLastVideoPublishedOn = course.lastVideoPublishedOn;
               // read course.name
               courseName = course.name;
               // read course.course
               courseCourse = course.course;
               // read course.videoCount
               courseVideoCount = course.videoCount;
              }
            if(courseCourse != null)
              {
               // read course.course.img_url
               courseCourseImg_url = courseCourse.img_url;
              }
            // read String.valueOf(course.videoCount)
            intStringCourseVideoCount = String.valueOf(courseVideoCount);
            if(courseCourse != null)
              {
               // read course.course.programName
               courseCourseProgramName = courseCourse.programName;
              }
            // read String.format(@string/videos_no, String.valueOf(course.videoCount))
            videoCountText = String.format(priceText.getResources().getString(R.string.videos_no), intStringCourseVideoCount);
        }
      if((dirtyFlags & 0x3L) != 0)
        {
         g.y.AppHelpers.loadImage(this.avatarImage, courseCourseImg_url);
         // Both formats are built again on each pass and use English month names; input shaped
         // yyyy-MM-dd'T'HH:mm:ss is shown as dd MMM yyyy.
         SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
         SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

        try {
            // Only the parser is given the IST zone id; targetFormat keeps the device's default
            // zone.
            originalFormat.setTimeZone(TimeZone.getTimeZone("IST"));

            if (courseLastVideoPublishedOn != null) {
                Date date = originalFormat.parse(courseLastVideoPublishedOn);
                if (date != null) {
                   courseLastVideoPublishedOn= targetFormat.format(date);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
         this.publishedDateText.setText(courseLastVideoPublishedOn);
        // TextViewBindingAdapter.setText leaves a view untouched when the new text equals the
        // current text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, courseCourseProgramName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, courseName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, videoCountText);
        }
      }

   @Override
   public boolean hasPendingBindings()
     {
      synchronized(this)
        {
         if(this.mDirtyFlags != 0)
           {
            return true;
           }
        }
      return false;
     }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Resets the flags to the full-rebind bit alone, which executeBindings's 0x3 mask handles
         // the same way as a course change.
         mDirtyFlags = 0x2L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Any other id returns false; a value of the wrong type makes the cast throw
      // ClassCastException.
      if (19 == variableId) {
         setCourse((CourseResponse) variable);
         return true;
      }
      return false;
   }
  }
