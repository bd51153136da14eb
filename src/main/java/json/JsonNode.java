/*
 * Holds one parsed JSON value, with JsonNodeAdapter attached through Gson's annotation. The
 * instance getters replace missing parts with empty containers or an empty string, and the static
 * helpers also accept a null node.
 */
package json;

import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonAdapter(JsonNodeAdapter.class)
public class JsonNode {
    public String value = null;
    public Map<String, JsonNode> object = null;
    public List<JsonNode> array = null;

    /**
     * An unset array gives a new empty list each call, so adding to it leaves the node unchanged.
     */
    public List<JsonNode> getArray() {
        if (array == null){
            return new ArrayList<>();
        } else {
            return array;
        }
    }

    public Map<String, JsonNode> getObject() {
        if (object == null){
            return new HashMap<>();
        } else {
            return object;
        }
    }

    public String getValue() {
        return value;
    }

    public String getValueOrEmpty() {
        if (value == null){
            return "";
        } else {
            return value;
        }
    }

    /**
     * Unlike getArray, this returns null both for a null node and for a node without an array.
     */
    public static List<JsonNode> arrayOf(JsonNode jsonNode) {
        if (jsonNode != null){
            return jsonNode.array;
        } else {
            return null;
        }
    }

    public static Map<String, JsonNode> objectOf(JsonNode jsonNode) {
        if (jsonNode != null){
            return jsonNode.object;
        } else {
            return null;
        }
    }

    public static String valueOf(JsonNode jsonNode) {
        if (jsonNode != null){
            return jsonNode.value;
        } else {
            return null;
        }
    }

    /**
     * A null node and a null value both give the empty string.
     */
    public static String valueOrEmptyOf(JsonNode jsonNode) {
        if (jsonNode != null){
            return jsonNode.getValueOrEmpty();
        } else {
            return "";
        }
    }
}
