package Match;

import com.google.protobuf.ByteString;

import java.io.InputStream;

public final class MatchOuterClass {
  public interface EventInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 事件类型ID
     * </pre>
     *
     * <code>string typeId = 1;</code>
     */
    String getTypeId();
    /**
     * <pre>
     * 事件类型ID
     * </pre>
     *
     * <code>string typeId = 1;</code>
     */
    com.google.protobuf.ByteString
        getTypeIdBytes();

    /**
     * <code>string statusCode = 2;</code>
     */
    String getStatusCode();
    /**
     * <code>string statusCode = 2;</code>
     */
    com.google.protobuf.ByteString
        getStatusCodeBytes();

    /**
     * <code>string team = 3;</code>
     */
    String getTeam();
    /**
     * <code>string team = 3;</code>
     */
    com.google.protobuf.ByteString
        getTeamBytes();

    /**
     * <code>string sort = 4;</code>
     */
    String getSort();
    /**
     * <code>string sort = 4;</code>
     */
    com.google.protobuf.ByteString
        getSortBytes();

    /**
     * <code>string time = 5;</code>
     */
    String getTime();
    /**
     * <code>string time = 5;</code>
     */
    com.google.protobuf.ByteString
        getTimeBytes();

    /**
     * <code>int32 injuryTime = 6;</code>
     */
    int getInjuryTime();

    /**
     * <pre>
     * 球员名字
     * </pre>
     *
     * <code>string playerName = 7;</code>
     */
    String getPlayerName();
    /**
     * <pre>
     * 球员名字
     * </pre>
     *
     * <code>string playerName = 7;</code>
     */
    com.google.protobuf.ByteString
        getPlayerNameBytes();
  }
  public  static final class EventInfo extends
      com.google.protobuf.GeneratedMessageLite<
          EventInfo, EventInfo.MatchEventBuilder> implements
      EventInfoOrBuilder {
    private EventInfo() {
      typeId_ = "";
      statusCode_ = "";
      team_ = "";
      sort_ = "";
      time_ = "";
      playerName_ = "";
    }
    public static final int TYPE_ID_FIELD_NUMBER = 1;
    private String typeId_;
    /**
     * <pre>
     * 事件类型ID
     * </pre>
     *
     * <code>string typeId = 1;</code>
     */
    public String getTypeId() {
      return typeId_;
    }
    /**
     * <pre>
     * 事件类型ID
     * </pre>
     *
     * <code>string typeId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTypeIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(typeId_);
    }
    /**
     * <pre>
     * 事件类型ID
     * </pre>
     *
     * <code>string typeId = 1;</code>
     */
    private void setTypeId(
        String value) {
      value.getClass();

      typeId_ = value;
    }
    /**
     * <pre>
     * 事件类型ID
     * </pre>
     *
     * <code>string typeId = 1;</code>
     */
    private void clearTypeId() {

      typeId_ = getDefaultInstance().getTypeId();
    }
    /**
     * <pre>
     * 事件类型ID
     * </pre>
     *
     * <code>string typeId = 1;</code>
     */
    private void setTypeIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      typeId_ = value.toStringUtf8();

    }

    public static final int STATUS_CODE_FIELD_NUMBER = 2;
    private String statusCode_;
    /**
     * <code>string statusCode = 2;</code>
     */
    public String getStatusCode() {
      return statusCode_;
    }
    /**
     * <code>string statusCode = 2;</code>
     */
    public com.google.protobuf.ByteString
        getStatusCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(statusCode_);
    }
    private void setStatusCode(
        String value) {
      value.getClass();

      statusCode_ = value;
    }
    private void clearStatusCode() {

      statusCode_ = getDefaultInstance().getStatusCode();
    }
    private void setStatusCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      statusCode_ = value.toStringUtf8();

    }

    public static final int TEAM_FIELD_NUMBER = 3;
    private String team_;
    /**
     * <code>string team = 3;</code>
     */
    public String getTeam() {
      return team_;
    }
    /**
     * <code>string team = 3;</code>
     */
    public com.google.protobuf.ByteString
        getTeamBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(team_);
    }
    /**
     * <code>string team = 3;</code>
     */
    private void setTeam(
        String value) {
      value.getClass();

      team_ = value;
    }
    /**
     * <code>string team = 3;</code>
     */
    private void clearTeam() {

      team_ = getDefaultInstance().getTeam();
    }
    /**
     * <code>string team = 3;</code>
     */
    private void setTeamBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      team_ = value.toStringUtf8();

    }

    public static final int SORT_FIELD_NUMBER = 4;
    private String sort_;
    /**
     * <code>string sort = 4;</code>
     */
    public String getSort() {
      return sort_;
    }
    /**
     * <code>string sort = 4;</code>
     */
    public com.google.protobuf.ByteString
        getSortBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sort_);
    }
    /**
     * <code>string sort = 4;</code>
     */
    private void setSort(
        String value) {
      value.getClass();

      sort_ = value;
    }
    /**
     * <code>string sort = 4;</code>
     */
    private void clearSort() {

      sort_ = getDefaultInstance().getSort();
    }
    /**
     * <code>string sort = 4;</code>
     */
    private void setSortBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      sort_ = value.toStringUtf8();

    }

    public static final int TIME_FIELD_NUMBER = 5;
    private String time_;
    /**
     * <code>string time = 5;</code>
     */
    public String getTime() {
      return time_;
    }
    /**
     * <code>string time = 5;</code>
     */
    public com.google.protobuf.ByteString
        getTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(time_);
    }
    /**
     * <code>string time = 5;</code>
     */
    private void setTime(
        String value) {
      value.getClass();

      time_ = value;
    }
    /**
     * <code>string time = 5;</code>
     */
    private void clearTime() {

      time_ = getDefaultInstance().getTime();
    }
    /**
     * <code>string time = 5;</code>
     */
    private void setTimeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      time_ = value.toStringUtf8();

    }

    public static final int INJURY_TIME_FIELD_NUMBER = 6;
    private int injuryTime_;
    /**
     * <code>int32 injuryTime = 6;</code>
     */
    public int getInjuryTime() {
      return injuryTime_;
    }
    /**
     * <code>int32 injuryTime = 6;</code>
     */
    private void setInjuryTime(int value) {

      injuryTime_ = value;
    }
    /**
     * <code>int32 injuryTime = 6;</code>
     */
    private void clearInjuryTime() {

      injuryTime_ = 0;
    }

    public static final int PLAYER_NAME_FIELD_NUMBER = 7;
    private String playerName_;
    /**
     * <pre>
     * 球员名字
     * </pre>
     *
     * <code>string playerName = 7;</code>
     */
    public String getPlayerName() {
      return playerName_;
    }
    /**
     * <pre>
     * 球员名字
     * </pre>
     *
     * <code>string playerName = 7;</code>
     */
    public com.google.protobuf.ByteString
        getPlayerNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(playerName_);
    }
    /**
     * <pre>
     * 球员名字
     * </pre>
     *
     * <code>string playerName = 7;</code>
     */
    private void setPlayerName(
        String value) {
      value.getClass();

      playerName_ = value;
    }
    /**
     * <pre>
     * 球员名字
     * </pre>
     *
     * <code>string playerName = 7;</code>
     */
    private void clearPlayerName() {

      playerName_ = getDefaultInstance().getPlayerName();
    }
    /**
     * <pre>
     * 球员名字
     * </pre>
     *
     * <code>string playerName = 7;</code>
     */
    private void setPlayerNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      playerName_ = value.toStringUtf8();

    }

    public static EventInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EventInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventInfo parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EventInfo parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EventInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventInfo parseFrom(InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EventInfo parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventInfo parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EventInfo parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EventInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MatchEventBuilder newBuilder() {
      return (MatchEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static MatchEventBuilder newBuilder(EventInfo prototype) {
      return (MatchEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class MatchEventBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          EventInfo, MatchEventBuilder> implements
        EventInfoOrBuilder {
      private MatchEventBuilder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 事件类型ID
       * </pre>
       *
       * <code>string typeId = 1;</code>
       */
      public String getTypeId() {
        return instance.getTypeId();
      }
      /**
       * <pre>
       * 事件类型ID
       * </pre>
       *
       * <code>string typeId = 1;</code>
       */
      public com.google.protobuf.ByteString
          getTypeIdBytes() {
        return instance.getTypeIdBytes();
      }
      /**
       * <pre>
       * 事件类型ID
       * </pre>
       *
       * <code>string typeId = 1;</code>
       */
      public MatchEventBuilder setTypeId(
          String value) {
        copyOnWrite();
        instance.setTypeId(value);
        return this;
      }
      /**
       * <pre>
       * 事件类型ID
       * </pre>
       *
       * <code>string typeId = 1;</code>
       */
      public MatchEventBuilder clearTypeId() {
        copyOnWrite();
        instance.clearTypeId();
        return this;
      }
      /**
       * <pre>
       * 事件类型ID
       * </pre>
       *
       * <code>string typeId = 1;</code>
       */
      public MatchEventBuilder setTypeIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTypeIdBytes(value);
        return this;
      }

      /**
       * <code>string statusCode = 2;</code>
       */
      public String getStatusCode() {
        return instance.getStatusCode();
      }
      /**
       * <code>string statusCode = 2;</code>
       */
      public com.google.protobuf.ByteString
          getStatusCodeBytes() {
        return instance.getStatusCodeBytes();
      }
      /**
       * <code>string statusCode = 2;</code>
       */
      public MatchEventBuilder setStatusCode(
          String value) {
        copyOnWrite();
        instance.setStatusCode(value);
        return this;
      }
      /**
       * <code>string statusCode = 2;</code>
       */
      public MatchEventBuilder clearStatusCode() {
        copyOnWrite();
        instance.clearStatusCode();
        return this;
      }
      /**
       * <code>string statusCode = 2;</code>
       */
      public MatchEventBuilder setStatusCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStatusCodeBytes(value);
        return this;
      }

      /**
       * <code>string team = 3;</code>
       */
      public String getTeam() {
        return instance.getTeam();
      }
      /**
       * <code>string team = 3;</code>
       */
      public com.google.protobuf.ByteString
          getTeamBytes() {
        return instance.getTeamBytes();
      }
      /**
       * <code>string team = 3;</code>
       */
      public MatchEventBuilder setTeam(
          String value) {
        copyOnWrite();
        instance.setTeam(value);
        return this;
      }
      /**
       * <code>string team = 3;</code>
       */
      public MatchEventBuilder clearTeam() {
        copyOnWrite();
        instance.clearTeam();
        return this;
      }
      /**
       * <code>string team = 3;</code>
       */
      public MatchEventBuilder setTeamBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTeamBytes(value);
        return this;
      }

      /**
       * <code>string sort = 4;</code>
       */
      public String getSort() {
        return instance.getSort();
      }
      /**
       * <code>string sort = 4;</code>
       */
      public com.google.protobuf.ByteString
          getSortBytes() {
        return instance.getSortBytes();
      }
      /**
       * <code>string sort = 4;</code>
       */
      public MatchEventBuilder setSort(
          String value) {
        copyOnWrite();
        instance.setSort(value);
        return this;
      }
      /**
       * <code>string sort = 4;</code>
       */
      public MatchEventBuilder clearSort() {
        copyOnWrite();
        instance.clearSort();
        return this;
      }
      /**
       * <code>string sort = 4;</code>
       */
      public MatchEventBuilder setSortBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSortBytes(value);
        return this;
      }

      /**
       * <code>string time = 5;</code>
       */
      public String getTime() {
        return instance.getTime();
      }
      /**
       * <code>string time = 5;</code>
       */
      public com.google.protobuf.ByteString
          getTimeBytes() {
        return instance.getTimeBytes();
      }
      /**
       * <code>string time = 5;</code>
       */
      public MatchEventBuilder setTime(
          String value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      /**
       * <code>string time = 5;</code>
       */
      public MatchEventBuilder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }
      /**
       * <code>string time = 5;</code>
       */
      public MatchEventBuilder setTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTimeBytes(value);
        return this;
      }

      /**
       * <code>int32 injuryTime = 6;</code>
       */
      public int getInjuryTime() {
        return instance.getInjuryTime();
      }
      /**
       * <code>int32 injuryTime = 6;</code>
       */
      public MatchEventBuilder setInjuryTime(int value) {
        copyOnWrite();
        instance.setInjuryTime(value);
        return this;
      }
      /**
       * <code>int32 injuryTime = 6;</code>
       */
      public MatchEventBuilder clearInjuryTime() {
        copyOnWrite();
        instance.clearInjuryTime();
        return this;
      }

      /**
       * <pre>
       * 球员名字
       * </pre>
       *
       * <code>string playerName = 7;</code>
       */
      public String getPlayerName() {
        return instance.getPlayerName();
      }
      /**
       * <pre>
       * 球员名字
       * </pre>
       *
       * <code>string playerName = 7;</code>
       */
      public com.google.protobuf.ByteString
          getPlayerNameBytes() {
        return instance.getPlayerNameBytes();
      }
      /**
       * <pre>
       * 球员名字
       * </pre>
       *
       * <code>string playerName = 7;</code>
       */
      public MatchEventBuilder setPlayerName(
          String value) {
        copyOnWrite();
        instance.setPlayerName(value);
        return this;
      }
      /**
       * <pre>
       * 球员名字
       * </pre>
       *
       * <code>string playerName = 7;</code>
       */
      public MatchEventBuilder clearPlayerName() {
        copyOnWrite();
        instance.clearPlayerName();
        return this;
      }
      /**
       * <pre>
       * 球员名字
       * </pre>
       *
       * <code>string playerName = 7;</code>
       */
      public MatchEventBuilder setPlayerNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPlayerNameBytes(value);
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EventInfo();
        }
        case NEW_BUILDER: {
          return new MatchEventBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "typeId_",
            "statusCode_",
            "team_",
            "sort_",
            "time_",
            "injuryTime_",
            "playerName_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<EventInfo> parser = PARSER;
          if (parser == null) {
            synchronized (EventInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EventInfo>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        default: {
          throw null;
        }
      }
    }


    private static final EventInfo DEFAULT_INSTANCE;
    static {
      EventInfo defaultInstance = new EventInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        EventInfo.class, defaultInstance);
    }

    public static EventInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EventInfo> PARSER;

    public static com.google.protobuf.Parser<EventInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
