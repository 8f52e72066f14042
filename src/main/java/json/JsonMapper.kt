package json

import com.fasterxml.jackson.databind.ObjectMapper

/** Reads a panel's JSON answer into the given type with Jackson, as the series parse calls it. */
class JsonMapper {
    /**
     * One mapper per JsonMapper. Jackson's ObjectMapper can be shared across threads once
     * configured.
     */
    private val mapper = ObjectMapper()

    /**
     * Unknown JSON properties fail the read unless the target type ignores them.
     */
    fun <T> readFromString(json: String, type: Class<T>): T = mapper.readValue(json, type)

    fun <T> readFromBytes(json: ByteArray, type: Class<T>): T = mapper.readValue(json, type)
}
