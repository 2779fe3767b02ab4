/*
 * Each instance is one section of a sectioned RecyclerView built from a caller-supplied title and
 * list. The adapter library asks it for its row count, then creates header and row holders from
 * the two layouts set in the constructor and binds them. The title goes to the header, and each
 * list entry goes to its own row. SkywardsFragment builds one per day, passing that day's header
 * string and entries.
 */
package com.alviren.booking.ui.profile.points.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.PointListProcess;
import com.alviren.booking.ui.profile.points.viewholder.PointListViewHolder;
import com.alviren.booking.ui.profile.points.viewholder.PointsListHeaderViewHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

/**
 * One day of Skywards miles activities for a sectioned RecyclerView: a header showing the day,
 * then one row per PointListProcess.
 */
public class MilesRecyclerViewSectionAdapter extends Section {

	private String title;
	/**
	 * Kept as the caller's list, not a copy, so later changes to it show on the next bind; it must
	 * not be null, since the count reads its size.
	 */
	private List<PointListProcess> list;

	public MilesRecyclerViewSectionAdapter(String title, List<PointListProcess> list) {
		// The header reuses the bookings section header layout. The rows use the Skywards
		// activity layout.
		super(SectionParameters.builder()
				.itemResourceId(R.layout.layout_activity_skywards_item)
				.headerResourceId(R.layout.layout_bookings_section_header)
				.build());

		this.title = title;
		this.list = list;
	}

	@Override
	public int getContentItemsTotal() {
		// The library passes row positions to onBindItemViewHolder from 0 to this count minus one,
		// counted within this section.
		return list.size();
	}

	@Override
	public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
		return new PointsListHeaderViewHolder(view);
	}

	@Override
	public RecyclerView.ViewHolder getItemViewHolder(View view) {
		return new PointListViewHolder(view);
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
		// The cast holds because getHeaderViewHolder creates every header holder this section
		// receives.
		PointsListHeaderViewHolder sectionViewHolder = (PointsListHeaderViewHolder) holder;

		sectionViewHolder.render(title);
	}

	@Override
	public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds for the same reason, via getItemViewHolder.
		PointListViewHolder sectionViewHolder = (PointListViewHolder) holder;

		PointListProcess item = list.get(position);

		sectionViewHolder.render(item);
	}
}
