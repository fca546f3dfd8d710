/*
 * Binds the reports screen layout, whose root is a LinearLayout. inflate builds the view tree, and
 * bind fetches nine child views by id, among them a RecyclerView, a TabLayout, a FrameLayout and
 * several TextViews. bind checks the ids one at a time in field order and stops at the first one
 * it cannot find, so a layout missing several views reports only the first. The private
 * constructor leaves bind as the only source of instances, so no instance ever holds a null view.
 */
package com.midelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.midelio.R;

public final class FragmentRepotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allstatus;

  @NonNull
  public final TextView calendarDateDisplay;

  @NonNull
  public final FrameLayout fragmentReportsContainer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvReportlist;

  @NonNull
  public final TabLayout tabReports;

  @NonNull
  public final TextView trStatus;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  private FragmentRepotsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout allstatus,
      @NonNull TextView calendarDateDisplay, @NonNull FrameLayout fragmentReportsContainer,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvReportlist,
      @NonNull TabLayout tabReports, @NonNull TextView trStatus, @NonNull TextView tvFromDate,
      @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.allstatus = allstatus;
    this.calendarDateDisplay = calendarDateDisplay;
    this.fragmentReportsContainer = fragmentReportsContainer;
    this.ivSearch = ivSearch;
    this.rvReportlist = rvReportlist;
    this.tabReports = tabReports;
    this.trStatus = trStatus;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters; the root is added to it
    // below, and only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_repots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepotsBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all its descendants, so a view with one of these ids
    // anywhere in the tree satisfies the lookup. If an id appears twice, the first match found is
    // the one bound.
    missingId: {
      id = R.id.allstatus;
      RelativeLayout allstatus = rootView.findViewById(id);
      if (allstatus == null) {
        break missingId;
      }

      id = R.id.calendar_date_display;
      TextView calendarDateDisplay = rootView.findViewById(id);
      if (calendarDateDisplay == null) {
        break missingId;
      }

      id = R.id.fragment_reports_container;
      FrameLayout fragmentReportsContainer = rootView.findViewById(id);
      if (fragmentReportsContainer == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_reportlist;
      RecyclerView rvReportlist = rootView.findViewById(id);
      if (rvReportlist == null) {
        break missingId;
      }

      id = R.id.tab_reports;
      TabLayout tabReports = rootView.findViewById(id);
      if (tabReports == null) {
        break missingId;
      }

      id = R.id.trStatus;
      TextView trStatus = rootView.findViewById(id);
      if (trStatus == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = rootView.findViewById(id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = rootView.findViewById(id);
      if (tvToDate == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all nine views are found, and it throws
      // ClassCastException if the layout's root is of another type.
      return new FragmentRepotsBinding((LinearLayout) rootView, allstatus, calendarDateDisplay,
          fragmentReportsContainer, ivSearch, rvReportlist, tabReports, trStatus, tvFromDate,
          tvToDate);
    }
    // For example, if tab_reports is absent, the first five lookups succeed, the block is left
    // with id still holding R.id.tab_reports, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
