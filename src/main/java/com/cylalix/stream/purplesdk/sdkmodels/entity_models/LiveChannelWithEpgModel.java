/*
 * Room fills this from a query: the channel's columns are read straight into the embedded
 * LiveChannelModel, and Room runs a second lookup collecting each EPGModel row whose
 * epg_channel_id equals the channel's. The description list is not mapped by Room, so it stays as
 * the constructor left it until set.
 */
package com.cylalix.stream.purplesdk.sdkmodels.entity_models;

import com.cylalix.stream.purplesdk.sdkmodels.BaseModel;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

public final class LiveChannelWithEpgModel extends BaseModel {
    @Nullable
    @Relation(parentColumn = "epg_channel_id", entityColumn = "epg_channel_id", entity = EPGModel.class)
    private List<EPGModel> epg_list;

    @Nullable
    @Embedded
    private LiveChannelModel liveChannelModel;

    @Nullable
    @Ignore
    private List<EPGModelDescription> epgModelDescription;

    public LiveChannelWithEpgModel() {
        this(null, null, 3, null);
    }

    /**
     * epgModelDescription always starts as a new empty list here; the channel and EPG list are
     * kept exactly as passed, null included.
     */
    public LiveChannelWithEpgModel(@Nullable LiveChannelModel liveChannelModel, @Nullable List<EPGModel> epg_list) {
        this.liveChannelModel = liveChannelModel;
        this.epg_list = epg_list;
        this.epgModelDescription = new ArrayList();
    }

    /**
     * Bit 1 of i swaps the channel argument for a new LiveChannelModel and bit 2 swaps the list
     * for a new ArrayList; the no-argument constructor passes 3, so it starts with an empty
     * channel and an empty EPG list rather than nulls.
     */
    public LiveChannelWithEpgModel(LiveChannelModel liveChannelModel, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new LiveChannelModel() : liveChannelModel, (i & 2) != 0 ? new ArrayList() : list);
    }

    @Nullable
    public final List<EPGModelDescription> getEpgModelDescription() {
        return this.epgModelDescription;
    }

    @Nullable
    public final List<EPGModel> getEpg_list() {
        return this.epg_list;
    }

    @Nullable
    public final LiveChannelModel getLiveChannelModel() {
        return this.liveChannelModel;
    }

    public final void setEpgModelDescription(@Nullable List<EPGModelDescription> list) {
        this.epgModelDescription = list;
    }

    public final void setEpg_list(@Nullable List<EPGModel> list) {
        this.epg_list = list;
    }

    public final void setLiveChannelModel(@Nullable LiveChannelModel liveChannelModel) {
        this.liveChannelModel = liveChannelModel;
    }
}
