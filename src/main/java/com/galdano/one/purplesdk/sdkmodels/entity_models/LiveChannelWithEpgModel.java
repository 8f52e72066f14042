/*
 * Pairs one live channel with its EPG entries and with a separate list of EPG descriptions. The
 * channel is embedded, and the EPG list is linked by matching epg_channel_id values. The
 * description list is marked ignored and starts empty on every constructor path.
 */
package com.galdano.one.purplesdk.sdkmodels.entity_models;

import com.galdano.one.purplesdk.sdkmodels.BaseModel;

import gr.Nullable;

import java.util.ArrayList;
import java.util.List;

import ro.DefaultMarker;

import v4.Embedded;
import v4.Ignore;
import v4.Relation;

public final class LiveChannelWithEpgModel extends BaseModel  {
    @Embedded
    @Nullable
    private LiveChannelModel liveChannelModel;

    /**
     * Matches epg_channel_id on the parent side with epg_channel_id on EPGModel; the list can
     * still be null when passed that way to the two-argument constructor or to the setter.
     */
    @Relation(entity = EPGModel.class, parentColumn = "epg_channel_id", entityColumn = "epg_channel_id")
    @Nullable
    private List<EPGModel> epg_list;

    /**
     * Only code sets this list: every constructor ends in the two-argument one, which assigns a
     * fresh empty ArrayList, and the setter can later replace it.
     */
    @Ignore
    @Nullable
    private List<EPGModelDescription> epgModelDescription;

    public LiveChannelWithEpgModel(@Nullable LiveChannelModel liveChannelModel, @Nullable List<EPGModel> epg_list) {
        this.liveChannelModel = liveChannelModel;
        this.epg_list = epg_list;
        this.epgModelDescription = new ArrayList<>();
    }

    public LiveChannelWithEpgModel() {
        // Mask 3 sets bits 1 and 2, so both nulls are replaced. The channel becomes a
        // LiveChannelModel built mostly from zero, false and null arguments, and the list becomes
        // an empty ArrayList.
        this(null, null, 3, null);
    }

    // Default-arguments constructor: defaults are an empty channel model and an empty EPG list
    public LiveChannelWithEpgModel(LiveChannelModel liveChannelModel, List<EPGModel> epg_list, int defaultMask, DefaultMarker marker) {
        // Bit 1 selects the default channel and bit 2 the empty list. With mask 2 and a given
        // channel, that channel is kept and only the list becomes empty.
        this((defaultMask & 1) != 0
                ? new LiveChannelModel(0L, 0L, 0L, 0, 0, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, false, false, false, false, false, false, false, null, null, 268435455, null)
                : liveChannelModel, (defaultMask & 2) != 0 ? new ArrayList<>() : epg_list);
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

    public final void setEpgModelDescription(@Nullable List<EPGModelDescription> epgModelDescription) {
        this.epgModelDescription = epgModelDescription;
    }

    public final void setEpg_list(@Nullable List<EPGModel> epg_list) {
        this.epg_list = epg_list;
    }

    public final void setLiveChannelModel( @Nullable LiveChannelModel liveChannelModel) {
        this.liveChannelModel = liveChannelModel;
    }
}
