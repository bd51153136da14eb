package json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a tree in which each node read sets exactly one of object, array or value, except a JSON
 * null, which sets none. Nesting is handled by recursion, one level per JSON level.
 */
public class JsonNodeAdapter extends TypeAdapter<JsonNode> {
    @Override
    public JsonNode read(JsonReader reader) throws IOException {
        JsonNode node = new JsonNode();

        JsonToken tokenType = reader.peek();
        if (tokenType == JsonToken.BEGIN_OBJECT){
            reader.beginObject();
            Map<String, JsonNode> map = new HashMap<>();
            while (reader.hasNext()){
                String key = reader.nextName();
                JsonNode value = read(reader);
                // With a duplicate key the later value wins, and key order is not kept.
                map.put(key, value);
            }
            node.object = map;
            reader.endObject();
        } else if (tokenType == JsonToken.BEGIN_ARRAY){
            reader.beginArray();
            List<JsonNode> list = new ArrayList<>();
            while (reader.hasNext()){
                JsonNode value = read(reader);
                list.add(value);
            }
            node.array = list;
            reader.endArray();
        } else if (tokenType == JsonToken.BOOLEAN){
            node.value = String.valueOf(reader.nextBoolean());
        } else if (tokenType == JsonToken.NULL){
            // A JSON null leaves object, array and value all unset.
            reader.nextNull();
        } else {
            // nextString turns a number into text, for example 12 becomes "12".
            node.value = reader.nextString();
        }
        return node;
    }

    @Override
    public void write(JsonWriter writer, JsonNode jsonNode) throws IOException {
        if (jsonNode == null){
            writer.nullValue();
        } else if (jsonNode.value != null){
            writer.value(jsonNode.value);
        } else if (jsonNode.object != null) {
            writer.beginObject();
            for (Map.Entry<String, JsonNode> entry : jsonNode.object.entrySet()) {
                writer.name(entry.getKey());
                write(writer, entry.getValue());
            }
            writer.endObject();
        } else if (jsonNode.array != null) {
            writer.beginArray();
            for (JsonNode node : jsonNode.array) {
                write(writer, node);
            }
            writer.endArray();
        } else {
            writer.nullValue();
        }
    }
}
