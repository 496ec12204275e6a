/*
 * JsonReader that tolerates a server sending the wrong shape where an array, object or string is
 * expected, so parsing goes on instead of failing. When beginArray or beginObject meets another
 * token, that token is remembered in pendingToken and opened in its place. hasNext and the
 * matching end call then consult pendingToken, so a blank string or an empty container of the
 * other kind reads as an empty one.
 */
package com.syretec.qiujuzhang.business.core.json.styleparser;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

public class TolerantJsonReader extends JsonReader {

    /**
     * Holds one substituted token between a begin call and its end call; null means normal
     * reading.
     */
    private JsonToken pendingToken;

    public TolerantJsonReader(Reader in) {
        super(in);
    }

    private void openUnexpectedToken(JsonToken type) throws IOException {
        switch (type) {
            case BEGIN_OBJECT:{
                super.beginObject();
            }
            break;
            case BEGIN_ARRAY:{
                super.beginArray();
            }
            break;

            case STRING:{
                String sv = super.nextString();
                // Only a blank string can stand in for an empty container; any other text aborts
                // parsing.
                if (sv != null && !"".equals(sv.trim())){
                    throw new IllegalStateException("服务器返回类型错误，无法修正 " + peek() + getPath());
                }
            }
            break;

            default:{

            }
        }
    }

    private void closeUnexpectedToken(JsonToken type) throws IOException {
        switch (type) {
            case BEGIN_OBJECT:{
                super.endObject();
            }
            break;

            case BEGIN_ARRAY:{
                super.endArray();
            }
            break;

            default:{

            }
        }
    }

    @Override
    public void beginArray() throws IOException {
        try {
            super.beginArray();
        } catch (IllegalStateException ex) {
            this.pendingToken = this.peek();
            JsonToken nextToken = this.peek();
            this.openUnexpectedToken(nextToken);
        }
    }

    @Override
    public void beginObject() throws IOException {
        try {
            super.beginObject();
        } catch (IllegalStateException ex) {
            this.pendingToken = this.peek();
            JsonToken nextToken = this.peek();
            this.openUnexpectedToken(nextToken);
        }
    }

    @Override
    public void endArray() throws IOException {
        if (this.pendingToken == null){
            super.endArray();
        }else {
            this.closeUnexpectedToken(pendingToken);
            this.pendingToken = null;
        }
    }

    @Override
    public void endObject() throws IOException {
        if (this.pendingToken == null){
            super.endObject();
        }else {
            this.closeUnexpectedToken(pendingToken);
            this.pendingToken = null;
        }
    }

    @Override
    public boolean hasNext() throws IOException {
        boolean nextState = super.hasNext();
        if (this.pendingToken != null) {
            // A substituted string was already consumed, so the container is reported empty; e.g.
            // "items": "" reads as an empty list.
            if (this.pendingToken == JsonToken.STRING) {
                nextState = false;
            }

            // A substituted object or array must be empty, as its content cannot be mapped onto
            // the expected type.
            if (nextState) {
                throw new IllegalStateException("服务器返回类型错误，无法修正 " + peek() + getPath());
            }
        }
        return nextState;
    }

    @Override
    public String nextString() throws IOException {
        try {
            return super.nextString();
        } catch (IllegalStateException ex) {
            // An object or array where a string was expected is entered and closed, so only an
            // empty one succeeds, and it reads as "".
            JsonToken nextToken = this.peek();
            this.openUnexpectedToken(nextToken);
            this.closeUnexpectedToken(nextToken);
            return "";
        }
    }

}
