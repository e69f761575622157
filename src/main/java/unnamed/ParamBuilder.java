package unnamed;

import java.util.Map;
import java.util.TreeMap;

public final class ParamBuilder {
    public static final ParamBuilder INSTANCE = new ParamBuilder();

    // key=value pairs joined; sorted puts them in key order (as a signature needs), else in the map's order.
    public String buildParams(Map<String, Object> params, String separator, String joiner, boolean sorted) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : (sorted ? new TreeMap<>(params) : params).entrySet()) {
            if (text.length() > 0) {
                text.append(separator);
            }
            text.append(entry.getKey()).append(joiner).append(entry.getValue());
        }
        return text.toString();
    }

    // Each set bit in mask takes that argument at its default: separator "&", joiner "=", sorted.
    public static String buildParams(ParamBuilder builder, Map<String, Object> params, String separator, String joiner, boolean sorted, int mask, Object marker) {
        return builder.buildParams(params, (mask & 2) != 0 ? "&" : separator, (mask & 4) != 0 ? "=" : joiner,
                (mask & 8) != 0 || sorted);
    }
}
