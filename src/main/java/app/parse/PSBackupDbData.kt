/*
 * Collects, for one connection, the names of live channels, VOD items and series returned by the
 * archive, favourite and parental-lock queries, each as a flat list of strings. Every method asks
 * a DAO from the shared PSDatabase for models, keeps only models whose own connectionId equals the
 * argument, and maps a null name to an empty string. No state is kept between calls, so the
 * methods can run in any order.
 */
package app.parse

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType

/**
 * Holds only the database it is given.
 */
class BackupDbData(private val database: PSDatabase) {

    /**
     * Elements that are not LiveChannelModel are skipped, and the list keeps DAO order and
     * duplicates, so two matching channels named "News" give two entries.
     */
    suspend fun getLiveChannelNames(connectionId:Long): ArrayList<String> {
        val list: ArrayList<String> = arrayListOf()
        database.getLiveChannelDao().getLiveChannelsWithChannelArchive(connectionId, true).forEach {
            if (it is LiveChannelModel && it.connectionId == connectionId) list.add(it.name ?: "")
        }
        return list
    }

    suspend fun getPreviousArchiveList(connectionId:Long,type: PSStreamType): ArrayList<String> {
        val previousArchiveList: ArrayList<String> = arrayListOf()
        // Any type other than LIVE, VOD or SERIES runs no query and yields an empty list. All
        // three queries go through getLiveChannelDao with the flag fixed at true.
        val models = when(type){
            PSStreamType.LIVE -> database.getLiveChannelDao().getArchivedLiveChannels(connectionId, true)
            PSStreamType.VOD -> database.getLiveChannelDao().getArchivedVods(connectionId, true)
            PSStreamType.SERIES -> database.getLiveChannelDao().getArchivedSeries(connectionId, true)
            else -> listOf<BaseModel>()
        }
        // Example: for connectionId 5, with models for connection 5 named "A" and null and one
        // model for connection 7, the result is ["A", ""].
        models.forEach {
            when(it){
                is LiveChannelModel-> if (it.connectionId == connectionId) previousArchiveList.add(it.name ?: "")
                is VodModel-> if (it.connectionId == connectionId) previousArchiveList.add(it.name ?: "")
                is SeriesModel-> if (it.connectionId == connectionId) previousArchiveList.add(it.name ?: "")
                else -> {}
            }

        }
        return previousArchiveList
    }

    suspend fun getPreviousFavouriteList(connectionId: Long, type: PSStreamType,isActive:Boolean): ArrayList<String> {
        val previousFavouriteList: ArrayList<String> = arrayListOf()
        // Here the DAO flag comes from isActive instead of being fixed at true.
        val models = when(type){
            PSStreamType.LIVE -> database.getConnectionInfoDao().getFavouriteLiveChannels(connectionId, isActive)
            PSStreamType.VOD -> database.getConnectionInfoDao().getFavouriteVod(connectionId, isActive)
            PSStreamType.SERIES -> database.getConnectionInfoDao().getFavouriteSeries(connectionId, isActive)
            else -> listOf<BaseModel>()
        }
        models.forEach {
            when(it){
                is LiveChannelModel-> if (it.connectionId == connectionId) previousFavouriteList.add(it.name ?: "")
                is VodModel-> if (it.connectionId == connectionId) previousFavouriteList.add(it.name ?: "")
                is SeriesModel-> if (it.connectionId == connectionId) previousFavouriteList.add(it.name ?: "")
                else -> {}
            }

        }
        return  previousFavouriteList
    }

    suspend fun getPreviousParentLockList(connectionId: Long, type: PSStreamType): ArrayList<String> {
        val previousParentalLockList: ArrayList<String> = arrayListOf()
        // The parental-lock queries use getScChannelDao, each with the flag fixed at true.
        val models = when(type){
            PSStreamType.LIVE -> database.getScChannelDao().getLiveChannels(connectionId, true)
            PSStreamType.VOD -> database.getScChannelDao().getVods(connectionId, true)
            PSStreamType.SERIES -> database.getScChannelDao().getSeries(connectionId, true)
            else -> listOf<BaseModel>()
        }
        models.forEach {
            when(it){
                is LiveChannelModel-> if (it.connectionId == connectionId) previousParentalLockList.add(it.name ?: "")
                is VodModel-> if (it.connectionId == connectionId) previousParentalLockList.add(it.name ?: "")
                is SeriesModel-> if (it.connectionId == connectionId) previousParentalLockList.add(it.name ?: "")
                else -> {}
            }

        }
        return  previousParentalLockList
    }
}
