/*
 * Turns a cache key and an object into a #-separated header that names the object's runtime
 * classes, and parses such a header back into a CacheEntryDescriptor. serialize writes a flag
 * digit, one or two class names, a kind digit with a V marker, then @ and the raw key. deserialize
 * splits on #, reloads the classes by name, and takes the key from after the first @, so a key
 * holding # or @ survives the round trip.
 */
package DorlaRen;

import android.text.TextUtils;

import com.bribeza.cache.storage.CacheEntryDescriptor;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CacheSerializer implements Serializer{

    private String name = "YoloSerializer";
    private static final String DELIMITER = "#";
    private static final char TYPE_MARKER = 'V';

    private static final char KEY_DELIMITER = '@';

    /**
     * Returns null for a null or empty key or a null object. For a Map, only the first entry
     * visited is sampled, so its key and value classes stand for the whole map; for a Set,
     * mapValType stays empty.
     */
    @Override
    public <T> String serialize(boolean exportToSDcard, String key, final T object) {
        String type = "";
        String mapValType = "";
        char listType = 'V';

        if(TextUtils.isEmpty(key)) {
            return null;
        }

        if(object == null) {
            return null;
        }

        // listType is given char codes 48 to 51, which print as the digits '0' to '3' in the
        // header.
        if (List.class.isAssignableFrom(object.getClass())) {
            List<T> tmp = (List<T>)object;

            if(!tmp.isEmpty()) {
                // Only the first element's class is recorded; a null first element leaves it empty.
                type = tmp.get(0) == null ? "" : tmp.get(0).getClass().getName(); //保存对象的类型
                mapValType = tmp.getClass().getName(); //保存List容器的的类型
            }else { //空List
                type = "";
                mapValType = "";
            }

            //当前对象是List类型
            listType = 49;
        } else if(Map.class.isAssignableFrom(object.getClass())) {
            listType = 50;
            Map<T,T> tmp = (Map<T,T>)object;
            if(!tmp.isEmpty()) {
                for (Map.Entry<T,T> entry : tmp.entrySet()) {
                    type = entry.getKey() == null ? "" : entry.getKey().getClass().getName(); //保存对象的key类型
                    mapValType = entry.getValue() == null ? "" : entry.getValue().getClass().getName(); //保存value的类型
                    break;
                }
            }else { //空Map
                type = "";
                mapValType = "";
            }
        } else if(Set.class.isAssignableFrom(object.getClass())) {
            listType = 51;
            Set<T> tmp = (Set<T>)object;
            if(!tmp.isEmpty()) {
                Iterator<T> iterator = tmp.iterator();
                if (iterator.hasNext()) {
                    T first = iterator.next();
                    type = first == null ? "" : first.getClass().getName(); //保存元素的类型
                }
            }else { //空Set
                type = "";
            }
        }
        else { //不是集合对象的普通对象
            listType = 48;
            type = object.getClass().getName();
            mapValType = "";
        }

        //格式: 标志#元素或key类型#容器或value类型#类型标记V@key
        StringBuilder sb = new StringBuilder();
        sb.append(exportToSDcard ? "0" : "1").append(DELIMITER); // 0启用，其他不启用

        //在保存集合类容器的对象时，保存具体对象的类型。
        sb.append(type).append(DELIMITER);
        sb.append(mapValType).append(DELIMITER); //保存List容器类型或Map的value类型

        // Example: serialize(false, "user", "abc") yields 1#java.lang.String##0V@user, and an
        // ArrayList of Integer under key k with true yields
        // 0#java.lang.Integer#java.util.ArrayList#1V@k.
        sb.append(listType).append(TYPE_MARKER);// 0->普通对象, 1->List, 2-> Map, 3->Set

        sb.append(KEY_DELIMITER);
        sb.append(key);

        return sb.toString();
    }

    @Override
    public CacheEntryDescriptor deserialize(String jsonData) {

        char t;

        // Empty parts stay, also at the end, so a key ending in # keeps it.
        String[] splits = jsonData.split(DELIMITER, -1);

        if(splits.length < 4) {
            return null;
        }else {
            // The first character of the fourth part is the kind digit '0' to '3'.
            t = splits[3].charAt(0);
        }

        String str = splits[1];

        Class<?> clz = null;
        Class<?> clz2 = null;

        if(str != null && str.length() != 0) {
            try {
                clz = Class.forName(str);
            } catch (ClassNotFoundException e1) {
                e1.printStackTrace();
            }
        }

        str = splits[2];

        if(str != null && str.length() != 0) {
            try {
                clz2 = Class.forName(str);
            } catch (ClassNotFoundException e1) {
                e1.printStackTrace();
            }
        }
        String json = null;
        int toSkip = 0;
        if(splits.length > 4) { //key中含分隔符
            try {
                // Skips the first three parts and their three # signs. For example,
                // 1#java.lang.String##0V@a#b splits into five parts, toSkip = 1+16+0+3 = 20, which
                // leaves 0V@a#b and so the key a#b.
                toSkip = splits[0].length()+splits[1].length()+splits[2].length()+3;
                json = jsonData.substring(toSkip, jsonData.length());
            }catch (Exception ex) {
                ex.printStackTrace();
                json = "";
            }
        }else { //key中不含分隔符
            json = splits[3];
        }

        // The V marker's @ comes first, so any @ inside the key itself is kept.
        String key = extractKey(json);

        CacheEntryDescriptor p = new CacheEntryDescriptor(splits[0], t, key, clz, clz2);

        return p;
    }

    //返回第一个@分隔符之后的字符串
    private String extractKey(String text) {
        int i=0;

        // Throws IllegalArgumentException when no @ is present; the increment skips the @ itself.
        if((i=text.indexOf(KEY_DELIMITER)) == -1) {
            throw new IllegalArgumentException("Text should contain delimiter");
        }
        i++;
        return text.substring(i);
    }
}
