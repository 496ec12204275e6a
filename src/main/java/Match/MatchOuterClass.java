package Match;

public final class MatchOuterClass {
  private MatchOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   */
  public  static final class UserInfo extends
      com.google.protobuf.GeneratedMessageLite<
          UserInfo, UserInfo.Builder> implements
      UserInfoOrBuilder {
    private UserInfo() {
      nickName_ = "";
      avatar_ = "";
    }
    public static final int UID_FIELD_NUMBER = 1;
    private int uid_;
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>int32 uid = 1;</code>
     * @return The uid.
     */
    @java.lang.Override
    public int getUid() {
      return uid_;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>int32 uid = 1;</code>
     * @param value The uid to set.
     */
    private void setUid(int value) {

      uid_ = value;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>int32 uid = 1;</code>
     */
    private void clearUid() {

      uid_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private int status_;
    /**
     * <code>int32 status = 2;</code>
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
      return status_;
    }
    /**
     * <code>int32 status = 2;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

      status_ = value;
    }
    /**
     * <code>int32 status = 2;</code>
     */
    private void clearStatus() {

      status_ = 0;
    }

    public static final int NICK_NAME_FIELD_NUMBER = 3;
    private String nickName_;
    /**
     * <code>string nick_name = 3;</code>
     * @return The nickName.
     */
    @java.lang.Override
    public String getNickName() {
      return nickName_;
    }
    /**
     * <code>string nick_name = 3;</code>
     * @return The bytes for nickName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNickNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nickName_);
    }
    /**
     * <code>string nick_name = 3;</code>
     * @param value The nickName to set.
     */
    private void setNickName(
        String value) {
      value.getClass();

      nickName_ = value;
    }
    /**
     * <code>string nick_name = 3;</code>
     */
    private void clearNickName() {

      nickName_ = getDefaultInstance().getNickName();
    }
    /**
     * <code>string nick_name = 3;</code>
     * @param value The bytes for nickName to set.
     */
    private void setNickNameBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      nickName_ = value.toStringUtf8();

    }

    public static final int AVATAR_FIELD_NUMBER = 4;
    private String avatar_;
    /**
     * <code>string avatar = 4;</code>
     * @return The avatar.
     */
    @java.lang.Override
    public String getAvatar() {
      return avatar_;
    }
    /**
     * <code>string avatar = 4;</code>
     * @return The bytes for avatar.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAvatarBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(avatar_);
    }
    /**
     * <code>string avatar = 4;</code>
     * @param value The avatar to set.
     */
    private void setAvatar(
        String value) {
      value.getClass();

      avatar_ = value;
    }
    /**
     * <code>string avatar = 4;</code>
     */
    private void clearAvatar() {

      avatar_ = getDefaultInstance().getAvatar();
    }
    /**
     * <code>string avatar = 4;</code>
     * @param value The bytes for avatar to set.
     */
    private void setAvatarBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      avatar_ = value.toStringUtf8();

    }

    public static Match.MatchOuterClass.UserInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Match.MatchOuterClass.UserInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Match.MatchOuterClass.UserInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Match.MatchOuterClass.UserInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Match.MatchOuterClass.UserInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Match.MatchOuterClass.UserInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Match.MatchOuterClass.UserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Match.MatchOuterClass.UserInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Match.MatchOuterClass.UserInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Match.MatchOuterClass.UserInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Match.MatchOuterClass.UserInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Match.MatchOuterClass.UserInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Match.MatchOuterClass.UserInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Match.MatchOuterClass.UserInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "uid_",
              "status_",
              "nickName_",
              "avatar_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002" +
                "\u0004\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Match.MatchOuterClass.UserInfo> parser = PARSER;
          if (parser == null) {
            synchronized (Match.MatchOuterClass.UserInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Match.MatchOuterClass.UserInfo>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      }
      throw null;
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Match.MatchOuterClass.UserInfo, Builder> implements
        Match.MatchOuterClass.UserInfoOrBuilder {
      // Construct using Match.MatchOuterClass.UserInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 用户id
       * </pre>
       *
       * <code>int32 uid = 1;</code>
       * @return The uid.
       */
      @java.lang.Override
      public int getUid() {
        return instance.getUid();
      }
      /**
       * <pre>
       * 用户id
       * </pre>
       *
       * <code>int32 uid = 1;</code>
       * @param value The uid to set.
       * @return This builder for chaining.
       */
      public Builder setUid(int value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <pre>
       * 用户id
       * </pre>
       *
       * <code>int32 uid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>int32 status = 2;</code>
       * @return The status.
       */
      @java.lang.Override
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>int32 status = 2;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>int32 status = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>string nick_name = 3;</code>
       * @return The nickName.
       */
      @java.lang.Override
      public String getNickName() {
        return instance.getNickName();
      }
      /**
       * <code>string nick_name = 3;</code>
       * @return The bytes for nickName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNickNameBytes() {
        return instance.getNickNameBytes();
      }
      /**
       * <code>string nick_name = 3;</code>
       * @param value The nickName to set.
       * @return This builder for chaining.
       */
      public Builder setNickName(
          String value) {
        copyOnWrite();
        instance.setNickName(value);
        return this;
      }
      /**
       * <code>string nick_name = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearNickName() {
        copyOnWrite();
        instance.clearNickName();
        return this;
      }
      /**
       * <code>string nick_name = 3;</code>
       * @param value The bytes for nickName to set.
       * @return This builder for chaining.
       */
      public Builder setNickNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickNameBytes(value);
        return this;
      }

      /**
       * <code>string avatar = 4;</code>
       * @return The avatar.
       */
      @java.lang.Override
      public String getAvatar() {
        return instance.getAvatar();
      }
      /**
       * <code>string avatar = 4;</code>
       * @return The bytes for avatar.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAvatarBytes() {
        return instance.getAvatarBytes();
      }
      /**
       * <code>string avatar = 4;</code>
       * @param value The avatar to set.
       * @return This builder for chaining.
       */
      public Builder setAvatar(
          String value) {
        copyOnWrite();
        instance.setAvatar(value);
        return this;
      }
      /**
       * <code>string avatar = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAvatar() {
        copyOnWrite();
        instance.clearAvatar();
        return this;
      }
      /**
       * <code>string avatar = 4;</code>
       * @param value The bytes for avatar to set.
       * @return This builder for chaining.
       */
      public Builder setAvatarBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAvatarBytes(value);
        return this;
      }
    }

    private static final Match.MatchOuterClass.UserInfo DEFAULT_INSTANCE;

    static {
      UserInfo defaultInstance = new UserInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          UserInfo.class, defaultInstance);
    }

    public static Match.MatchOuterClass.UserInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserInfo> PARSER;

    public static com.google.protobuf.Parser<UserInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public  static final class Tournament extends
      com.google.protobuf.GeneratedMessageLite<
          Tournament, Tournament.Builder> implements
      TournamentOrBuilder {
    private Tournament() {
      name_ = "";
      color_ = "";
      abbr_ = "";
    }
    public static final int TOURNAMENT_ID_FIELD_NUMBER = 1;
    private int tournamentId_;
    /**
     * <pre>
     * 赛事id
     * </pre>
     *
     * <code>int32 tournament_id = 1;</code>
     * @return The tournamentId.
     */
    @java.lang.Override
    public int getTournamentId() {
      return tournamentId_;
    }
    /**
     * <pre>
     * 赛事id
     * </pre>
     *
     * <code>int32 tournament_id = 1;</code>
     * @param value The tournamentId to set.
     */
    private void setTournamentId(int value) {

      tournamentId_ = value;
    }
    /**
     * <pre>
     * 赛事id
     * </pre>
     *
     * <code>int32 tournament_id = 1;</code>
     */
    private void clearTournamentId() {

      tournamentId_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <pre>
     * 赛事名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The name.
     */
    @java.lang.Override
    public String getName() {
      return name_;
    }
    /**
     * <pre>
     * 赛事名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     * 赛事名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
        String value) {
      value.getClass();

      name_ = value;
    }
    /**
     * <pre>
     * 赛事名称
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * 赛事名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();

    }

    public static final int COLOR_FIELD_NUMBER = 3;
    private String color_;
    /**
     * <pre>
     * 赛事颜色
     * </pre>
     *
     * <code>string color = 3;</code>
     * @return The color.
     */
    @java.lang.Override
    public String getColor() {
      return color_;
    }
    /**
     * <pre>
     * 赛事颜色
     * </pre>
     *
     * <code>string color = 3;</code>
     * @return The bytes for color.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(color_);
    }
    /**
     * <pre>
     * 赛事颜色
     * </pre>
     *
     * <code>string color = 3;</code>
     * @param value The color to set.
     */
    private void setColor(
        String value) {
      value.getClass();

      color_ = value;
    }
    /**
     * <pre>
     * 赛事颜色
     * </pre>
     *
     * <code>string color = 3;</code>
     */
    private void clearColor() {

      color_ = getDefaultInstance().getColor();
    }
    /**
     * <pre>
     * 赛事颜色
     * </pre>
     *
     * <code>string color = 3;</code>
     * @param value The bytes for color to set.
     */
    private void setColorBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      color_ = value.toStringUtf8();

    }

    public static final int IS_HOT_FIELD_NUMBER = 4;
    private int isHot_;
    /**
     * <code>int32 is_hot = 4;</code>
     * @return The isHot.
     */
    @java.lang.Override
    public int getIsHot() {
      return isHot_;
    }
    /**
     * <code>int32 is_hot = 4;</code>
     * @param value The isHot to set.
     */
    private void setIsHot(int value) {

      isHot_ = value;
    }
    /**
     * <code>int32 is_hot = 4;</code>
     */
    private void clearIsHot() {

      isHot_ = 0;
    }

    public static final int ABBR_FIELD_NUMBER = 5;
    private String abbr_;
    /**
     * <code>string abbr = 5;</code>
     * @return The abbr.
     */
    @java.lang.Override
    public String getAbbr() {
      return abbr_;
    }
    /**
     * <code>string abbr = 5;</code>
     * @return The bytes for abbr.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAbbrBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(abbr_);
    }
    /**
     * <code>string abbr = 5;</code>
     * @param value The abbr to set.
     */
    private void setAbbr(
        String value) {
      value.getClass();

      abbr_ = value;
    }
    /**
     * <code>string abbr = 5;</code>
     */
    private void clearAbbr() {

      abbr_ = getDefaultInstance().getAbbr();
    }
    /**
     * <code>string abbr = 5;</code>
     * @param value The bytes for abbr to set.
     */
    private void setAbbrBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      abbr_ = value.toStringUtf8();

    }

    public static final int SPORT_ID_FIELD_NUMBER = 6;
    private int sportId_;
    /**
     * <code>int32 sport_id = 6;</code>
     * @return The sportId.
     */
    @java.lang.Override
    public int getSportId() {
      return sportId_;
    }
    /**
     * <code>int32 sport_id = 6;</code>
     * @param value The sportId to set.
     */
    private void setSportId(int value) {

      sportId_ = value;
    }
    /**
     * <code>int32 sport_id = 6;</code>
     */
    private void clearSportId() {

      sportId_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 7;
    private int type_;
    /**
     * <code>int32 type = 7;</code>
     * @return The type.
     */
    @java.lang.Override
    public int getType() {
      return type_;
    }
    /**
     * <code>int32 type = 7;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

      type_ = value;
    }
    /**
     * <code>int32 type = 7;</code>
     */
    private void clearType() {

      type_ = 0;
    }

    public static final int RANK_FIELD_NUMBER = 8;
    private int rank_;
    /**
     * <pre>
     * 赛事名次
     * </pre>
     *
     * <code>int32 rank = 8;</code>
     * @return The rank.
     */
    @java.lang.Override
    public int getRank() {
      return rank_;
    }
    /**
     * <pre>
     * 赛事名次
     * </pre>
     *
     * <code>int32 rank = 8;</code>
     * @param value The rank to set.
     */
    private void setRank(int value) {

      rank_ = value;
    }
    /**
     * <pre>
     * 赛事名次
     * </pre>
     *
     * <code>int32 rank = 8;</code>
     */
    private void clearRank() {

      rank_ = 0;
    }

    public static final int LEVEL_FIELD_NUMBER = 9;
    private int level_;
    /**
     * <pre>
     * 赛事等级
     * </pre>
     *
     * <code>int32 level = 9;</code>
     * @return The level.
     */
    @java.lang.Override
    public int getLevel() {
      return level_;
    }
    /**
     * <pre>
     * 赛事等级
     * </pre>
     *
     * <code>int32 level = 9;</code>
     * @param value The level to set.
     */
    private void setLevel(int value) {

      level_ = value;
    }
    /**
     * <pre>
     * 赛事等级
     * </pre>
     *
     * <code>int32 level = 9;</code>
     */
    private void clearLevel() {

      level_ = 0;
    }

    public static final int REVERSE_FIELD_NUMBER = 10;
    private int reverse_;
    /**
     * <code>int32 reverse = 10;</code>
     * @return The reverse.
     */
    @java.lang.Override
    public int getReverse() {
      return reverse_;
    }
    /**
     * <code>int32 reverse = 10;</code>
     * @param value The reverse to set.
     */
    private void setReverse(int value) {

      reverse_ = value;
    }
    /**
     * <code>int32 reverse = 10;</code>
     */
    private void clearReverse() {

      reverse_ = 0;
    }

    public static Match.MatchOuterClass.Tournament parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Match.MatchOuterClass.Tournament parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Match.MatchOuterClass.Tournament parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Match.MatchOuterClass.Tournament parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Match.MatchOuterClass.Tournament parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Match.MatchOuterClass.Tournament parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Match.MatchOuterClass.Tournament parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Match.MatchOuterClass.Tournament parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Match.MatchOuterClass.Tournament parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Match.MatchOuterClass.Tournament parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Match.MatchOuterClass.Tournament parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Match.MatchOuterClass.Tournament parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Match.MatchOuterClass.Tournament prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Match.MatchOuterClass.Tournament();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "tournamentId_",
              "name_",
              "color_",
              "isHot_",
              "abbr_",
              "sportId_",
              "type_",
              "rank_",
              "level_",
              "reverse_",
            };
            String info =
                "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208" +
                "\u0004\u0004\u0005\u0208\u0006\u0004\u0007\u0004\u0008\u0004\u0009\u0004\n\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Match.MatchOuterClass.Tournament> parser = PARSER;
          if (parser == null) {
            synchronized (Match.MatchOuterClass.Tournament.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Match.MatchOuterClass.Tournament>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      }
      throw null;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Match.MatchOuterClass.Tournament, Builder> implements
        Match.MatchOuterClass.TournamentOrBuilder {
      // Construct using Match.MatchOuterClass.Tournament.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 赛事id
       * </pre>
       *
       * <code>int32 tournament_id = 1;</code>
       * @return The tournamentId.
       */
      @java.lang.Override
      public int getTournamentId() {
        return instance.getTournamentId();
      }
      /**
       * <pre>
       * 赛事id
       * </pre>
       *
       * <code>int32 tournament_id = 1;</code>
       * @param value The tournamentId to set.
       * @return This builder for chaining.
       */
      public Builder setTournamentId(int value) {
        copyOnWrite();
        instance.setTournamentId(value);
        return this;
      }
      /**
       * <pre>
       * 赛事id
       * </pre>
       *
       * <code>int32 tournament_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTournamentId() {
        copyOnWrite();
        instance.clearTournamentId();
        return this;
      }

      /**
       * <pre>
       * 赛事名称
       * </pre>
       *
       * <code>string name = 2;</code>
       * @return The name.
       */
      @java.lang.Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <pre>
       * 赛事名称
       * </pre>
       *
       * <code>string name = 2;</code>
       * @return The bytes for name.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <pre>
       * 赛事名称
       * </pre>
       *
       * <code>string name = 2;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <pre>
       * 赛事名称
       * </pre>
       *
       * <code>string name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <pre>
       * 赛事名称
       * </pre>
       *
       * <code>string name = 2;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 赛事颜色
       * </pre>
       *
       * <code>string color = 3;</code>
       * @return The color.
       */
      @java.lang.Override
      public String getColor() {
        return instance.getColor();
      }
      /**
       * <pre>
       * 赛事颜色
       * </pre>
       *
       * <code>string color = 3;</code>
       * @return The bytes for color.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getColorBytes() {
        return instance.getColorBytes();
      }
      /**
       * <pre>
       * 赛事颜色
       * </pre>
       *
       * <code>string color = 3;</code>
       * @param value The color to set.
       * @return This builder for chaining.
       */
      public Builder setColor(
          String value) {
        copyOnWrite();
        instance.setColor(value);
        return this;
      }
      /**
       * <pre>
       * 赛事颜色
       * </pre>
       *
       * <code>string color = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearColor() {
        copyOnWrite();
        instance.clearColor();
        return this;
      }
      /**
       * <pre>
       * 赛事颜色
       * </pre>
       *
       * <code>string color = 3;</code>
       * @param value The bytes for color to set.
       * @return This builder for chaining.
       */
      public Builder setColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setColorBytes(value);
        return this;
      }

      /**
       * <code>int32 is_hot = 4;</code>
       * @return The isHot.
       */
      @java.lang.Override
      public int getIsHot() {
        return instance.getIsHot();
      }
      /**
       * <code>int32 is_hot = 4;</code>
       * @param value The isHot to set.
       * @return This builder for chaining.
       */
      public Builder setIsHot(int value) {
        copyOnWrite();
        instance.setIsHot(value);
        return this;
      }
      /**
       * <code>int32 is_hot = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsHot() {
        copyOnWrite();
        instance.clearIsHot();
        return this;
      }

      /**
       * <code>string abbr = 5;</code>
       * @return The abbr.
       */
      @java.lang.Override
      public String getAbbr() {
        return instance.getAbbr();
      }
      /**
       * <code>string abbr = 5;</code>
       * @return The bytes for abbr.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAbbrBytes() {
        return instance.getAbbrBytes();
      }
      /**
       * <code>string abbr = 5;</code>
       * @param value The abbr to set.
       * @return This builder for chaining.
       */
      public Builder setAbbr(
          String value) {
        copyOnWrite();
        instance.setAbbr(value);
        return this;
      }
      /**
       * <code>string abbr = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAbbr() {
        copyOnWrite();
        instance.clearAbbr();
        return this;
      }
      /**
       * <code>string abbr = 5;</code>
       * @param value The bytes for abbr to set.
       * @return This builder for chaining.
       */
      public Builder setAbbrBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAbbrBytes(value);
        return this;
      }

      /**
       * <code>int32 sport_id = 6;</code>
       * @return The sportId.
       */
      @java.lang.Override
      public int getSportId() {
        return instance.getSportId();
      }
      /**
       * <code>int32 sport_id = 6;</code>
       * @param value The sportId to set.
       * @return This builder for chaining.
       */
      public Builder setSportId(int value) {
        copyOnWrite();
        instance.setSportId(value);
        return this;
      }
      /**
       * <code>int32 sport_id = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearSportId() {
        copyOnWrite();
        instance.clearSportId();
        return this;
      }

      /**
       * <code>int32 type = 7;</code>
       * @return The type.
       */
      @java.lang.Override
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>int32 type = 7;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>int32 type = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <pre>
       * 赛事名次
       * </pre>
       *
       * <code>int32 rank = 8;</code>
       * @return The rank.
       */
      @java.lang.Override
      public int getRank() {
        return instance.getRank();
      }
      /**
       * <pre>
       * 赛事名次
       * </pre>
       *
       * <code>int32 rank = 8;</code>
       * @param value The rank to set.
       * @return This builder for chaining.
       */
      public Builder setRank(int value) {
        copyOnWrite();
        instance.setRank(value);
        return this;
      }
      /**
       * <pre>
       * 赛事名次
       * </pre>
       *
       * <code>int32 rank = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearRank() {
        copyOnWrite();
        instance.clearRank();
        return this;
      }

      /**
       * <pre>
       * 赛事等级
       * </pre>
       *
       * <code>int32 level = 9;</code>
       * @return The level.
       */
      @java.lang.Override
      public int getLevel() {
        return instance.getLevel();
      }
      /**
       * <pre>
       * 赛事等级
       * </pre>
       *
       * <code>int32 level = 9;</code>
       * @param value The level to set.
       * @return This builder for chaining.
       */
      public Builder setLevel(int value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      /**
       * <pre>
       * 赛事等级
       * </pre>
       *
       * <code>int32 level = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }

      /**
       * <code>int32 reverse = 10;</code>
       * @return The reverse.
       */
      @java.lang.Override
      public int getReverse() {
        return instance.getReverse();
      }
      /**
       * <code>int32 reverse = 10;</code>
       * @param value The reverse to set.
       * @return This builder for chaining.
       */
      public Builder setReverse(int value) {
        copyOnWrite();
        instance.setReverse(value);
        return this;
      }
      /**
       * <code>int32 reverse = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearReverse() {
        copyOnWrite();
        instance.clearReverse();
        return this;
      }
    }

    private static final Match.MatchOuterClass.Tournament DEFAULT_INSTANCE;

    static {
      Tournament defaultInstance = new Tournament();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Tournament.class, defaultInstance);
    }

    public static Match.MatchOuterClass.Tournament getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Tournament> PARSER;

    public static com.google.protobuf.Parser<Tournament> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>int32 uid = 1;</code>
     * @return The uid.
     */
    int getUid();

    /**
     * <code>int32 status = 2;</code>
     * @return The status.
     */
    int getStatus();

    /**
     * <code>string nick_name = 3;</code>
     * @return The nickName.
     */
    String getNickName();
    /**
     * <code>string nick_name = 3;</code>
     * @return The bytes for nickName.
     */
    com.google.protobuf.ByteString
        getNickNameBytes();

    /**
     * <code>string avatar = 4;</code>
     * @return The avatar.
     */
    String getAvatar();
    /**
     * <code>string avatar = 4;</code>
     * @return The bytes for avatar.
     */
    com.google.protobuf.ByteString
        getAvatarBytes();

  }
  public interface TournamentOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 赛事id
     * </pre>
     *
     * <code>int32 tournament_id = 1;</code>
     * @return The tournamentId.
     */
    int getTournamentId();

    /**
     * <pre>
     * 赛事名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The name.
     */
    String getName();
    /**
     * <pre>
     * 赛事名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <pre>
     * 赛事颜色
     * </pre>
     *
     * <code>string color = 3;</code>
     * @return The color.
     */
    String getColor();
    /**
     * <pre>
     * 赛事颜色
     * </pre>
     *
     * <code>string color = 3;</code>
     * @return The bytes for color.
     */
    com.google.protobuf.ByteString
        getColorBytes();

    /**
     * <code>int32 is_hot = 4;</code>
     * @return The isHot.
     */
    int getIsHot();

    /**
     * <code>string abbr = 5;</code>
     * @return The abbr.
     */
    String getAbbr();
    /**
     * <code>string abbr = 5;</code>
     * @return The bytes for abbr.
     */
    com.google.protobuf.ByteString
        getAbbrBytes();

    /**
     * <code>int32 sport_id = 6;</code>
     * @return The sportId.
     */
    int getSportId();

    /**
     * <code>int32 type = 7;</code>
     * @return The type.
     */
    int getType();

    /**
     * <pre>
     * 赛事名次
     * </pre>
     *
     * <code>int32 rank = 8;</code>
     * @return The rank.
     */
    int getRank();

    /**
     * <pre>
     * 赛事等级
     * </pre>
     *
     * <code>int32 level = 9;</code>
     * @return The level.
     */
    int getLevel();

    /**
     * <code>int32 reverse = 10;</code>
     * @return The reverse.
     */
    int getReverse();

  }
}
