/*
 * Wraps Gson and org.json to convert between JSON text, JSONObject or JSONArray values and Java
 * objects. Every Gson conversion builds a new default Gson, and most methods print any exception
 * and return null, so callers must check for null. createJSONObject(String, Class) instead lets
 * Gson's exceptions propagate. The generic methods declare their own T, which hides the class
 * parameter.
 */
package com.cyrania.wmobile.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil<T>{
    /**
     * 将字符串列表转换成json字符串
     * @param paramList 字符串列表
     */
    public String createJSONObject(List<String> paramList) {
        try {
            GsonBuilder gb = new GsonBuilder();
            Gson g = gb.create();

            // Gson writes the list as a JSON array, e.g. ["a","b"].
            return  g.toJson(paramList);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //T转json数据
    public String GetJsonString(T t) {
        try {
            GsonBuilder gb = new GsonBuilder();
            Gson g = gb.create();
            return g.toJson(t);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //json数据转T
    public T GetObjectFromJson(String JsonString,Type typeT) {
        try {
            GsonBuilder gb = new GsonBuilder();
            Gson g = gb.create();
            // typeT decides the result type. For a generic type it must carry the full
            // parameterized type, such as one from a Gson TypeToken.
            return g.fromJson(JsonString, typeT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将json字符串转换成需要的类型
     * @param str json字符串
     * @param tClass 要转换的类型
     */
    public  <T> T createJSONObject(String str,Class<T> tClass) {
        Gson gson=new Gson();
        // There is no try here, so malformed input throws Gson's JsonSyntaxException to the
        // caller.
        return gson.fromJson(str,tClass);
    }

    /**
     * 从String构建JSONArray
     */
    public JSONArray createJSONArray(String jsonString) {
        try {
            return new JSONArray(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取param
     */
    public <T> T getParam(JSONObject jObject , String name) {
        try {
            // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
            // assignment. A missing key lands in the catch and yields null.
            @SuppressWarnings("unchecked")
            T t= (T)jObject.get(name) ;
            return t ;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null ;
    }

    public <T> List<T> getParamList(JSONObject jObject , Class<T> cl , String name ){
        try {
            // Throws JSONException when the key is absent, so the method returns null rather than
            // an empty list.
            jObject.getString(name) ;
            Object aObject =  jObject.get(name) ;
            List<T> listT = new ArrayList( ) ;
            Gson g = new Gson();
            T note = null ;
            // A value that is not an array gives an empty list, and array elements that are not
            // objects are skipped, so [{"a":1}, 5] yields one item.
            if (aObject instanceof JSONArray ) {
                JSONArray array = (JSONArray)aObject ;
                for (int i = 0; i < array.length(); i++) {
                    Object it=  array.get(i) ;
                    if (it instanceof JSONObject) {
                        JSONObject jsonobject = (JSONObject)it ;
                        // Convert the JSON object to an instance of cl
                        String parameter = jsonobject.toString();
                        // Each element is turned back into text so Gson can map it onto cl.
                        note = g.fromJson(parameter , cl) ;
                        listT.add(note) ;
                    }

                }
            }
            return listT ;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null ;
    }

    public <T> List<T> getParamList(JSONArray array , Class<T> cl){
        try {
            List<T> listT = new ArrayList( ) ;
            Gson g = new Gson();
            T note = null ;
            // Follows the same element rules as the JSONObject overload, but the caller supplies
            // the already parsed array.
            for (int i = 0; i < array.length(); i++) {
                Object it=  array.get(i) ;
                if (it instanceof JSONObject) {
                    JSONObject jsonobject = (JSONObject)it ;
                    // Convert the JSON object to an instance of cl
                    String parameter = jsonobject.toString();
                    note = g.fromJson(parameter , cl) ;
                    listT.add(note) ;
                }

            }
            return listT ;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null ;
    }
}
