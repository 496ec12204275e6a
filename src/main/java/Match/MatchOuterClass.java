package Match;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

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

  /**
   * Outside the message itself, its fields change only through Builder. Builder calls the
   * message's own clear, set and merge methods on a private copy.
   *
   * Lite protobuf message for one match. Unset ints and longs read as 0 and unset strings as "".
   * Only the three message fields track presence, and they do so through bitField0_.
   */
  public static final class MatchInfo extends GeneratedMessageLite<
      MatchInfo, MatchInfo.Builder> implements
      MatchInfoOrBuilder {
    /**
     * This is the single empty message that every Builder starts from. It stays unmodified because
     * builders copy before their first write.
     */
    private static final MatchInfo DEFAULT_INSTANCE = new MatchInfo();
    static {
      GeneratedMessageLite.registerDefaultInstance(
          MatchInfo.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<MatchInfo> PARSER;

    public static final int MATCH_ID_FIELD_NUMBER = 1;
    public static final int MATCH_TIME_FIELD_NUMBER = 2;
    public static final int SPORT_ID_FIELD_NUMBER = 3;
    public static final int TOURNAMENT_ID_FIELD_NUMBER = 4;
    public static final int TIME_REMAINING_FIELD_NUMBER = 5;
    public static final int TIME_RUNNING_FIELD_NUMBER = 6;
    public static final int TIME_UPDATE_FIELD_NUMBER = 7;
    public static final int STATUS_FIELD_NUMBER = 8;
    public static final int STATUS_CODE_FIELD_NUMBER = 9;
    public static final int UPDATE_TIMESTAMP_FIELD_NUMBER = 10;
    public static final int HOME_TEAM_ID_FIELD_NUMBER = 11;
    public static final int HOME_TEAM_NAME_FIELD_NUMBER = 12;
    public static final int HOME_SHOW_SCORE_FIELD_NUMBER = 13;
    public static final int HOME_HALF_SCORE_FIELD_NUMBER = 14;
    public static final int AWAY_TEAM_ID_FIELD_NUMBER = 15;
    public static final int AWAY_TEAM_NAME_FIELD_NUMBER = 16;
    public static final int AWAY_SHOW_SCORE_FIELD_NUMBER = 17;
    public static final int AWAY_HALF_SCORE_FIELD_NUMBER = 18;
    public static final int HOME_FIRST_SCORE_FIELD_NUMBER = 19;
    public static final int AWAY_FIRST_SCORE_FIELD_NUMBER = 20;
    public static final int HOME_SECOND_SCORE_FIELD_NUMBER = 21;
    public static final int AWAY_SECOND_SCORE_FIELD_NUMBER = 22;
    public static final int HOME_THIRD_SCORE_FIELD_NUMBER = 23;
    public static final int AWAY_THIRD_SCORE_FIELD_NUMBER = 24;
    public static final int HOME_FOURTH_SCORE_FIELD_NUMBER = 25;
    public static final int AWAY_FOURTH_SCORE_FIELD_NUMBER = 26;
    public static final int MSG_NUM_FIELD_NUMBER = 27;
    public static final int REPORT_NUM_FIELD_NUMBER = 28;
    public static final int ARTICLE_NUM_FIELD_NUMBER = 29;
    public static final int HOME_OT_SCORE_FIELD_NUMBER = 30;
    public static final int AWAY_OT_SCORE_FIELD_NUMBER = 31;
    public static final int JC_ISSUE_FIELD_NUMBER = 41;
    public static final int JC_ROUND_FIELD_NUMBER = 42;
    public static final int JC_REVERSE_FIELD_NUMBER = 43;
    public static final int TL_INFO_FIELD_NUMBER = 50;
    public static final int LET_INFO_FIELD_NUMBER = 51;
    public static final int LIVE_INFO_FIELD_NUMBER = 52;
    public static final int CLEAR_STREAM_FIELD_NUMBER = 64;
    public static final int HAS_LIVE_OFFICIAL_FIELD_NUMBER = 65;
    public static final int HAS_LMT_FIELD_NUMBER = 66;
    public static final int SPECIAL_NOTES_FIELD_NUMBER = 67;


    /**
     * Presence bits for the three message fields: 0x1 is tlInfo, 0x2 is letInfo and 0x4 is
     * liveInfo. The bits do not follow declaration order, so a new message field must take a
     * bit none of these three uses.
     */
    private int bitField0_;

    private int matchId_;
    /**
     * The setters are private, so field values change only from inside this class.
     */
    private void setMatchId(int value) {
        matchId_ = value;
    }
    @Override
    public int getMatchId() {
        return matchId_;
    }

    // 球队id
    private int homeTeamId_;
    // 客队id
    private int awayTeamId_;
    private void setHomeTeamId(int value) {
        homeTeamId_ = value;
    }
    @Override
    public int getHomeTeamId() {
        return homeTeamId_;
    }
    private void setAwayTeamId(int value) {
        awayTeamId_ = value;
    }
    @Override
    public int getAwayTeamId() {
        return awayTeamId_;
    }
    // 主队名称
    private String homeTeamName_ = "";
    @Override
    public String getHomeTeamName() {
        return homeTeamName_;
    }
    @Override
    public com.google.protobuf.ByteString
        getHomeTeamNameBytes() {
        // Each call encodes homeTeamName_ as UTF-8 into a new ByteString. An empty name gives
        // an empty ByteString. Callers that need the bytes more than once should keep the
        // result.
        return com.google.protobuf.ByteString.copyFromUtf8(homeTeamName_);
    }
    // 客队名称
    private String awayTeamName_ = "";
    @Override
    public String getAwayTeamName() {
        return awayTeamName_;
    }
    @Override
    public com.google.protobuf.ByteString
        getAwayTeamNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(awayTeamName_);
    }
    
    private int status_;
    private void setStatus(int value) {
        status_ = value;
    }
    @Override
    public int getStatus() {
        return status_;
    }
    
    private int statusCode_;
    private void setStatusCode(int value) {
        statusCode_ = value;
    }
    @Override
    public int getStatusCode() {
        return statusCode_;
    }
    
    /**
     * Per-period scores are strings, unlike the int show and half scores. Like every string
     * field here, they start as "", so the getter returns an empty string rather than null
     * before a value is assigned.
     */
    private String homeFirstScore_ = "";
    @Override
    public String getHomeFirstScore() {
        return homeFirstScore_;
    }
    @Override
    public com.google.protobuf.ByteString
        getHomeFirstScoreBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(homeFirstScore_);
    }
    
    private String homeSecondScore_ = "";
    @Override
    public String getHomeSecondScore() {
        return homeSecondScore_;
    }
    @Override
    public com.google.protobuf.ByteString
        getHomeSecondScoreBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(homeSecondScore_);
    }
    
    private String homeThirdScore_ = "";
    @Override
    public String getHomeThirdScore() {
        return homeThirdScore_;
    }
    @Override
    public com.google.protobuf.ByteString
        getHomeThirdScoreBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(homeThirdScore_);
    }
    
    private String homeFourthScore_ = "";
    @Override
    public String getHomeFourthScore() {
        return homeFourthScore_;
    }
    @Override
    public com.google.protobuf.ByteString
        getHomeFourthScoreBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(homeFourthScore_);
    }
    
    private String homeOtScore_ = "";
    @Override
    public String getHomeOtScore() {
        return homeOtScore_;
    }
    @Override
    public com.google.protobuf.ByteString
        getHomeOtScoreBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(homeOtScore_);
    }
    
    /**
     * The shown and half-time scores are ints that read as 0 when unset. A real score of 0
     * therefore looks the same as a missing one.
     */
    private int homeShowScore_;
    private void setHomeShowScore(int value) {
        homeShowScore_ = value;
    }
    @Override
    public int getHomeShowScore() {
        return homeShowScore_;
    }
    // 主队半场得分
    private int homeHalfScore_;
    private void setHomeHalfScore(int value) {
        homeHalfScore_ = value;
    }
    @Override
    public int getHomeHalfScore() {
        return homeHalfScore_;
    }
    private String awayFirstScore_ = "";
    @Override
    public String getAwayFirstScore() {
        return awayFirstScore_;
    }
    @Override
    public com.google.protobuf.ByteString
        getAwayFirstScoreBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(awayFirstScore_);
    }
    private String awaySecondScore_ = "";
    @Override
    public String getAwaySecondScore() {
        return awaySecondScore_;
    }
    @Override
    public com.google.protobuf.ByteString
        getAwaySecondScoreBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(awaySecondScore_);
    }
    
    private String awayThirdScore_ = "";
    @Override
    public String getAwayThirdScore() {
        return awayThirdScore_;
    }
    @Override
    public com.google.protobuf.ByteString
        getAwayThirdScoreBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(awayThirdScore_);
    }
    
    private String awayFourthScore_ = "";
    @Override
    public String getAwayFourthScore() {
        return awayFourthScore_;
    }
    @Override
    public com.google.protobuf.ByteString
        getAwayFourthScoreBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(awayFourthScore_);
    }
    
    private String awayOtScore_ = "";
    @Override
    public String getAwayOtScore() {
        return awayOtScore_;
    }
    @Override
    public com.google.protobuf.ByteString
        getAwayOtScoreBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(awayOtScore_);
    }
    
    private int awayShowScore_;
    @Override
    public int getAwayShowScore() {
        return awayShowScore_;
    }
    
    private int awayHalfScore_;
    @Override
    public int getAwayHalfScore() {
        return awayHalfScore_;
    }

    // 赛程开赛时间
    private long matchTime_;
    /**
     * matchTime_, timeUpdate_ and updateTimestamp_ are longs. Narrowing them to int drops the
     * high bits.
     */
    private void setMatchTime(long value) {
        matchTime_ = value;
    }
    @Override
    public long getMatchTime() {
        return matchTime_;
    }

    // 赛事id
    private int tournamentId_;
    private void setTournamentId(int value) {
        tournamentId_ = value;
    }
    @Override
    public int getTournamentId() {
        return tournamentId_;
    }
    private int msgNum_;
    private void setMsgNum(int value) {
        msgNum_ = value;
    }
    @Override
    public int getMsgNum() {
        return msgNum_;
    }

    private int reportNum_;
    private void setReportNum(int value) {
        reportNum_ = value;
    }
    @Override
    public int getReportNum() {
        return reportNum_;
    }
    
    private int articleNum_;
    @Override
    public int getArticleNum() {
        return articleNum_;
    }
    
    private int timeRunning_;
    private void setTimeRunning(int value) {
        timeRunning_ = value;
    }
    @Override
    public int getTimeRunning() {
        return timeRunning_;
    }
    
    private int timeRemaining_;
    private void setTimeRemaining(int value) {
        timeRemaining_ = value;
    }
    @Override
    public int getTimeRemaining() {
        return timeRemaining_;
    }
    
    private long timeUpdate_;
    private void setTimeUpdate(long value) {
        timeUpdate_ = value;
    }
    @Override
    public long getTimeUpdate() {
        return timeUpdate_;
    }
    
    // 球类id
    private int sportId_;
    private void setSportId(int value) {
        sportId_ = value;
    }
    @Override
    public int getSportId() {
        return sportId_;
    }

    private StatInfo letInfo_;
    @Override
    public boolean hasLetInfo() {
        // Presence comes only from bit 0x2 of bitField0_, not from whether letInfo_ is null.
        // Assigning letInfo_ without setting this bit still reports false here.
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public StatInfo getLetInfo() {
        // Never returns null. An unset field reads as the shared StatInfo default instance, so
        // callers tell unset from empty with hasLetInfo, not with a null check.
        return letInfo_ == null ? StatInfo.getDefaultInstance() : letInfo_;
    }
    private UserInfo liveInfo_;

    @Override
    public boolean hasLiveInfo() {
        // Reads bit 0x4 only. The value of liveInfo_ does not affect the result.
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public UserInfo getLiveInfo()  {
        // Falls back to the UserInfo default instance when liveInfo_ is null, so callers
        // never get null.
        return liveInfo_ == null ? UserInfo.getDefaultInstance() : liveInfo_;
    }
    private StatInfo tlInfo_;

    @Override
    public boolean hasTlInfo() {
        // tlInfo uses the lowest bit, 0x1, even though it is declared after letInfo and
        // liveInfo.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public StatInfo getTlInfo() {
        // Same fallback as getLetInfo. Both unset fields return the same StatInfo default
        // instance.
        return tlInfo_ == null ? StatInfo.getDefaultInstance() : tlInfo_;
    }
    
    // 更新时间戳
    private long updateTimestamp_;
    private void setUpdateTimestamp(long value) {
        updateTimestamp_ = value;
    }
    @Override
    public long getUpdateTimestamp() {
        return updateTimestamp_;
    }

    private int jcReverse_;
    private void setJcReverse(int value) {
        jcReverse_ = value;
    }

    @Override
    public int getJcReverse() {
        return jcReverse_;
    }

    private String jcIssue_ = "";
    @Override
    public String getJcIssue() {
        return jcIssue_;
    }
    @Override
    public com.google.protobuf.ByteString
        getJcIssueBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(jcIssue_);
    }

    private String jcRound_ = "";
    @Override
    public String getJcRound() {
        return jcRound_;
    }
    @Override
    public com.google.protobuf.ByteString getJcRoundBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(jcRound_);
    }

    private String specialNotes_ = "";
    @Override
    public String getSpecialNotes() {
        return specialNotes_;
    }
    @Override
    public com.google.protobuf.ByteString getSpecialNotesBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(specialNotes_);
    }

    // 是否支持清晰流
    private int clearStream_;

    private void setClearStream(int value) {
        clearStream_ = value;
    }

    @Override
    public int getClearStream() {
        return clearStream_;
    }

    /**
     * hasLmt_, clearStream_, hasLiveOfficial_ and jcReverse_ are ints rather than booleans.
     * Each reads as 0 until a value is set.
     */
    private int hasLmt_;

    private void setHasLmt(int value) {
        hasLmt_ = value;
    }

    @Override
    public int getHasLmt() {
        return hasLmt_;
    }

    private int hasLiveOfficial_;
    private void setHasLiveOfficial(int value) {
        hasLiveOfficial_ = value;
    }

    @Override
    public int getHasLiveOfficial() {
        return hasLiveOfficial_;
    }

    private void clearMatchId() {

      matchId_ = 0;
    }
    private void clearMatchTime() {

      matchTime_ = 0L;
    }
    private void clearSportId() {

      sportId_ = 0;
    }
    private void clearTournamentId() {

      tournamentId_ = 0;
    }
    private void clearTimeRemaining() {

      timeRemaining_ = 0;
    }
    private void clearTimeRunning() {

      timeRunning_ = 0;
    }
    private void clearTimeUpdate() {

      timeUpdate_ = 0L;
    }
    private void clearStatus() {

      status_ = 0;
    }
    private void clearStatusCode() {

      statusCode_ = 0;
    }
    private void clearUpdateTimestamp() {

      updateTimestamp_ = 0L;
    }
    private void clearHomeTeamId() {

      homeTeamId_ = 0;
    }
    private void setHomeTeamName(String value) {
      value.getClass();

      homeTeamName_ = value;
    }
    private void clearHomeTeamName() {

      homeTeamName_ = getDefaultInstance().getHomeTeamName();
    }
    private void setHomeTeamNameBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      homeTeamName_ = value.toStringUtf8();

    }
    private void clearHomeShowScore() {

      homeShowScore_ = 0;
    }
    private void clearHomeHalfScore() {

      homeHalfScore_ = 0;
    }
    private void clearAwayTeamId() {

      awayTeamId_ = 0;
    }
    private void setAwayTeamName(String value) {
      value.getClass();

      awayTeamName_ = value;
    }
    private void clearAwayTeamName() {

      awayTeamName_ = getDefaultInstance().getAwayTeamName();
    }
    private void setAwayTeamNameBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      awayTeamName_ = value.toStringUtf8();

    }
    private void setAwayShowScore(int value) {

      awayShowScore_ = value;
    }
    private void clearAwayShowScore() {

      awayShowScore_ = 0;
    }
    private void setAwayHalfScore(int value) {

      awayHalfScore_ = value;
    }
    private void clearAwayHalfScore() {

      awayHalfScore_ = 0;
    }
    private void setHomeFirstScore(String value) {
      value.getClass();

      homeFirstScore_ = value;
    }
    private void clearHomeFirstScore() {

      homeFirstScore_ = getDefaultInstance().getHomeFirstScore();
    }
    private void setHomeFirstScoreBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      homeFirstScore_ = value.toStringUtf8();

    }
    private void setAwayFirstScore(String value) {
      value.getClass();

      awayFirstScore_ = value;
    }
    private void clearAwayFirstScore() {

      awayFirstScore_ = getDefaultInstance().getAwayFirstScore();
    }
    private void setAwayFirstScoreBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      awayFirstScore_ = value.toStringUtf8();

    }
    private void setHomeSecondScore(String value) {
      value.getClass();

      homeSecondScore_ = value;
    }
    private void clearHomeSecondScore() {

      homeSecondScore_ = getDefaultInstance().getHomeSecondScore();
    }
    private void setHomeSecondScoreBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      homeSecondScore_ = value.toStringUtf8();

    }
    private void setAwaySecondScore(String value) {
      value.getClass();

      awaySecondScore_ = value;
    }
    private void clearAwaySecondScore() {

      awaySecondScore_ = getDefaultInstance().getAwaySecondScore();
    }
    private void setAwaySecondScoreBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      awaySecondScore_ = value.toStringUtf8();

    }
    private void setHomeThirdScore(String value) {
      value.getClass();

      homeThirdScore_ = value;
    }
    private void clearHomeThirdScore() {

      homeThirdScore_ = getDefaultInstance().getHomeThirdScore();
    }
    private void setHomeThirdScoreBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      homeThirdScore_ = value.toStringUtf8();

    }
    private void setAwayThirdScore(String value) {
      value.getClass();

      awayThirdScore_ = value;
    }
    private void clearAwayThirdScore() {

      awayThirdScore_ = getDefaultInstance().getAwayThirdScore();
    }
    private void setAwayThirdScoreBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      awayThirdScore_ = value.toStringUtf8();

    }
    private void setHomeFourthScore(String value) {
      value.getClass();

      homeFourthScore_ = value;
    }
    private void clearHomeFourthScore() {

      homeFourthScore_ = getDefaultInstance().getHomeFourthScore();
    }
    private void setHomeFourthScoreBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      homeFourthScore_ = value.toStringUtf8();

    }
    private void setAwayFourthScore(String value) {
      value.getClass();

      awayFourthScore_ = value;
    }
    private void clearAwayFourthScore() {

      awayFourthScore_ = getDefaultInstance().getAwayFourthScore();
    }
    private void setAwayFourthScoreBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      awayFourthScore_ = value.toStringUtf8();

    }
    private void clearMsgNum() {

      msgNum_ = 0;
    }
    private void clearReportNum() {

      reportNum_ = 0;
    }
    private void setArticleNum(int value) {

      articleNum_ = value;
    }
    private void clearArticleNum() {

      articleNum_ = 0;
    }
    private void setHomeOtScore(String value) {
      value.getClass();

      homeOtScore_ = value;
    }
    private void clearHomeOtScore() {

      homeOtScore_ = getDefaultInstance().getHomeOtScore();
    }
    private void setHomeOtScoreBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      homeOtScore_ = value.toStringUtf8();

    }
    private void setAwayOtScore(String value) {
      value.getClass();

      awayOtScore_ = value;
    }
    private void clearAwayOtScore() {

      awayOtScore_ = getDefaultInstance().getAwayOtScore();
    }
    private void setAwayOtScoreBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      awayOtScore_ = value.toStringUtf8();

    }
    private void setJcIssue(String value) {
      value.getClass();

      jcIssue_ = value;
    }
    private void clearJcIssue() {

      jcIssue_ = getDefaultInstance().getJcIssue();
    }
    private void setJcIssueBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      jcIssue_ = value.toStringUtf8();

    }
    private void setJcRound(String value) {
      value.getClass();

      jcRound_ = value;
    }
    private void clearJcRound() {

      jcRound_ = getDefaultInstance().getJcRound();
    }
    private void setJcRoundBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      jcRound_ = value.toStringUtf8();

    }
    private void clearJcReverse() {

      jcReverse_ = 0;
    }
    private void setTlInfo(StatInfo value) {
      value.getClass();
      tlInfo_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergeTlInfo(StatInfo value) {
      value.getClass();
      if (tlInfo_ != null &&
          tlInfo_ != StatInfo.getDefaultInstance()) {
        tlInfo_ =
          StatInfo.newBuilder(tlInfo_).mergeFrom(value).buildPartial();
      } else {
        tlInfo_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearTlInfo() {  tlInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    private void setLetInfo(StatInfo value) {
      value.getClass();
      letInfo_ = value;
      bitField0_ |= 0x00000002;
    }
    private void mergeLetInfo(StatInfo value) {
      value.getClass();
      if (letInfo_ != null &&
          letInfo_ != StatInfo.getDefaultInstance()) {
        letInfo_ =
          StatInfo.newBuilder(letInfo_).mergeFrom(value).buildPartial();
      } else {
        letInfo_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearLetInfo() {  letInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    private void setLiveInfo(UserInfo value) {
      value.getClass();
      liveInfo_ = value;
      bitField0_ |= 0x00000004;
    }
    private void mergeLiveInfo(UserInfo value) {
      value.getClass();
      if (liveInfo_ != null &&
          liveInfo_ != UserInfo.getDefaultInstance()) {
        liveInfo_ =
          UserInfo.newBuilder(liveInfo_).mergeFrom(value).buildPartial();
      } else {
        liveInfo_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearLiveInfo() {  liveInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }
    private void clearClearStream() {

      clearStream_ = 0;
    }
    private void clearHasLiveOfficial() {

      hasLiveOfficial_ = 0;
    }
    private void clearHasLmt() {

      hasLmt_ = 0;
    }
    private void setSpecialNotes(String value) {
      value.getClass();

      specialNotes_ = value;
    }
    private void clearSpecialNotes() {

      specialNotes_ = getDefaultInstance().getSpecialNotes();
    }
    private void setSpecialNotesBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      specialNotes_ = value.toStringUtf8();

    }

    public static MatchInfo parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MatchInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MatchInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MatchInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MatchInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MatchInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MatchInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MatchInfo parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MatchInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MatchInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MatchInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "matchId_",
              "matchTime_",
              "sportId_",
              "tournamentId_",
              "timeRemaining_",
              "timeRunning_",
              "timeUpdate_",
              "status_",
              "statusCode_",
              "updateTimestamp_",
              "homeTeamId_",
              "homeTeamName_",
              "homeShowScore_",
              "homeHalfScore_",
              "awayTeamId_",
              "awayTeamName_",
              "awayShowScore_",
              "awayHalfScore_",
              "homeFirstScore_",
              "awayFirstScore_",
              "homeSecondScore_",
              "awaySecondScore_",
              "homeThirdScore_",
              "awayThirdScore_",
              "homeFourthScore_",
              "awayFourthScore_",
              "msgNum_",
              "reportNum_",
              "articleNum_",
              "homeOtScore_",
              "awayOtScore_",
              "jcIssue_",
              "jcRound_",
              "jcReverse_",
              "tlInfo_",
              "letInfo_",
              "liveInfo_",
              "clearStream_",
              "hasLiveOfficial_",
              "hasLmt_",
              "specialNotes_",
            };
            String info =
                "\u0000\u0029\u0000\u0001\u0001\u0043\u0029\u0000\u0000\u0000\u0001\u0004\u0002\u0002\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0002\u0008\u0004\u0009\u0004\n\u0002\u000b\u0004\u000c\u0208\r\u0004\u000e\u0004\u000f\u0004\u0010\u0208\u0011\u0004\u0012\u0004\u0013\u0208\u0014\u0208\u0015\u0208\u0016\u0208\u0017\u0208\u0018\u0208\u0019\u0208\u001a\u0208\u001b\u0004\u001c\u0004\u001d\u0004\u001e\u0208\u001f\u0208\u0029\u0208\u002a\u0208\u002b\u0004\u0032\u1009\u0000\u0033\u1009\u0001\u0034\u1009\u0002\u0040\u0004\u0041\u0004\u0042\u0004\u0043\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<MatchInfo> parser = PARSER;
          if (parser == null) {
            synchronized (MatchInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MatchInfo>(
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

    public static MatchInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<MatchInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Every mutation copies the message on write and delegates to it.
    public static final class Builder extends GeneratedMessageLite.Builder<MatchInfo, Builder> implements MatchInfoOrBuilder {
      /**
       * Clears go through copyOnWrite just as setters do. Clearing on a builder whose message was
       * already built leaves that built message unchanged.
       */
      public Builder clearArticleNum() {
        copyOnWrite();
        ((MatchInfo) instance).clearArticleNum();
        return this;
      }

      public Builder clearAwayFirstScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayFirstScore();
        return this;
      }

      public Builder clearAwayFourthScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayFourthScore();
        return this;
      }

      public Builder clearAwayHalfScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayHalfScore();
        return this;
      }

      public Builder clearAwayOtScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayOtScore();
        return this;
      }

      public Builder clearAwaySecondScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwaySecondScore();
        return this;
      }

      public Builder clearAwayShowScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayShowScore();
        return this;
      }

      public Builder clearAwayTeamId() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayTeamId();
        return this;
      }

      public Builder clearAwayTeamName() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayTeamName();
        return this;
      }

      public Builder clearAwayThirdScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearAwayThirdScore();
        return this;
      }

      public Builder clearClearStream() {
        copyOnWrite();
        ((MatchInfo) instance).clearClearStream();
        return this;
      }

      public Builder clearHasLiveOfficial() {
        copyOnWrite();
        ((MatchInfo) instance).clearHasLiveOfficial();
        return this;
      }

      public Builder clearHasLmt() {
        copyOnWrite();
        ((MatchInfo) instance).clearHasLmt();
        return this;
      }

      public Builder clearHomeFirstScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeFirstScore();
        return this;
      }

      public Builder clearHomeFourthScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeFourthScore();
        return this;
      }

      public Builder clearHomeHalfScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeHalfScore();
        return this;
      }

      public Builder clearHomeOtScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeOtScore();
        return this;
      }

      public Builder clearHomeSecondScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeSecondScore();
        return this;
      }

      public Builder clearHomeShowScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeShowScore();
        return this;
      }

      public Builder clearHomeTeamId() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeTeamId();
        return this;
      }

      public Builder clearHomeTeamName() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeTeamName();
        return this;
      }

      public Builder clearHomeThirdScore() {
        copyOnWrite();
        ((MatchInfo) instance).clearHomeThirdScore();
        return this;
      }

      public Builder clearJcIssue() {
        copyOnWrite();
        ((MatchInfo) instance).clearJcIssue();
        return this;
      }

      public Builder clearJcReverse() {
        copyOnWrite();
        ((MatchInfo) instance).clearJcReverse();
        return this;
      }

      public Builder clearJcRound() {
        copyOnWrite();
        ((MatchInfo) instance).clearJcRound();
        return this;
      }

      public Builder clearLetInfo() {
        copyOnWrite();
        ((MatchInfo) instance).clearLetInfo();
        return this;
      }

      public Builder clearLiveInfo() {
        copyOnWrite();
        ((MatchInfo) instance).clearLiveInfo();
        return this;
      }

      public Builder clearMatchId() {
        copyOnWrite();
        ((MatchInfo) instance).clearMatchId();
        return this;
      }

      public Builder clearMatchTime() {
        copyOnWrite();
        ((MatchInfo) instance).clearMatchTime();
        return this;
      }

      public Builder clearMsgNum() {
        copyOnWrite();
        ((MatchInfo) instance).clearMsgNum();
        return this;
      }

      public Builder clearReportNum() {
        copyOnWrite();
        ((MatchInfo) instance).clearReportNum();
        return this;
      }

      public Builder clearSpecialNotes() {
        copyOnWrite();
        ((MatchInfo) instance).clearSpecialNotes();
        return this;
      }

      public Builder clearSportId() {
        copyOnWrite();
        ((MatchInfo) instance).clearSportId();
        return this;
      }

      public Builder clearStatus() {
        copyOnWrite();
        ((MatchInfo) instance).clearStatus();
        return this;
      }

      public Builder clearStatusCode() {
        copyOnWrite();
        ((MatchInfo) instance).clearStatusCode();
        return this;
      }

      public Builder clearTimeRemaining() {
        copyOnWrite();
        ((MatchInfo) instance).clearTimeRemaining();
        return this;
      }

      public Builder clearTimeRunning() {
        copyOnWrite();
        ((MatchInfo) instance).clearTimeRunning();
        return this;
      }

      public Builder clearTimeUpdate() {
        copyOnWrite();
        ((MatchInfo) instance).clearTimeUpdate();
        return this;
      }

      public Builder clearTlInfo() {
        copyOnWrite();
        ((MatchInfo) instance).clearTlInfo();
        return this;
      }

      public Builder clearTournamentId() {
        copyOnWrite();
        ((MatchInfo) instance).clearTournamentId();
        return this;
      }

      public Builder clearUpdateTimestamp() {
        copyOnWrite();
        ((MatchInfo) instance).clearUpdateTimestamp();
        return this;
      }

      /**
       * This calls MatchInfo's merge rather than its setter, so the result can keep parts of a
       * LetInfo that is already present. setLetInfo is the call that replaces the value outright.
       */
      public Builder mergeLetInfo(StatInfo value) {
        copyOnWrite();
        ((MatchInfo) instance).mergeLetInfo(value);
        return this;
      }

      /**
       * This merges into any LiveInfo already held instead of replacing it. Use setLiveInfo when
       * the old contents must not survive.
       */
      public Builder mergeLiveInfo(UserInfo value) {
        copyOnWrite();
        ((MatchInfo) instance).mergeLiveInfo(value);
        return this;
      }

      /**
       * This merges into any TlInfo already held instead of replacing it. Use setTlInfo when the
       * old contents must not survive.
       */
      public Builder mergeTlInfo(StatInfo value) {
        copyOnWrite();
        ((MatchInfo) instance).mergeTlInfo(value);
        return this;
      }

      /**
       * The builder does no range check. Zero and negative values reach MatchInfo as given, and
       * this holds for every int setter here.
       */
      public Builder setArticleNum(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setArticleNum(value);
        return this;
      }

      public Builder setAwayFirstScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayFirstScore(value);
        return this;
      }

      public Builder setAwayFirstScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayFirstScoreBytes(value);
        return this;
      }

      public Builder setAwayFourthScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayFourthScore(value);
        return this;
      }

      public Builder setAwayFourthScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayFourthScoreBytes(value);
        return this;
      }

      public Builder setAwayHalfScore(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayHalfScore(value);
        return this;
      }

      public Builder setAwayOtScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayOtScore(value);
        return this;
      }

      public Builder setAwayOtScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayOtScoreBytes(value);
        return this;
      }

      public Builder setAwaySecondScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwaySecondScore(value);
        return this;
      }

      public Builder setAwaySecondScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwaySecondScoreBytes(value);
        return this;
      }

      public Builder setAwayShowScore(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayShowScore(value);
        return this;
      }

      public Builder setAwayTeamId(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayTeamId(value);
        return this;
      }

      public Builder setAwayTeamName(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayTeamName(value);
        return this;
      }

      public Builder setAwayTeamNameBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayTeamNameBytes(value);
        return this;
      }

      public Builder setAwayThirdScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayThirdScore(value);
        return this;
      }

      public Builder setAwayThirdScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setAwayThirdScoreBytes(value);
        return this;
      }

      public Builder setClearStream(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setClearStream(value);
        return this;
      }

      public Builder setHasLiveOfficial(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setHasLiveOfficial(value);
        return this;
      }

      public Builder setHasLmt(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setHasLmt(value);
        return this;
      }

      public Builder setHomeFirstScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeFirstScore(value);
        return this;
      }

      public Builder setHomeFirstScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeFirstScoreBytes(value);
        return this;
      }

      public Builder setHomeFourthScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeFourthScore(value);
        return this;
      }

      public Builder setHomeFourthScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeFourthScoreBytes(value);
        return this;
      }

      public Builder setHomeHalfScore(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeHalfScore(value);
        return this;
      }

      public Builder setHomeOtScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeOtScore(value);
        return this;
      }

      public Builder setHomeOtScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeOtScoreBytes(value);
        return this;
      }

      public Builder setHomeSecondScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeSecondScore(value);
        return this;
      }

      public Builder setHomeSecondScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeSecondScoreBytes(value);
        return this;
      }

      public Builder setHomeShowScore(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeShowScore(value);
        return this;
      }

      public Builder setHomeTeamId(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeTeamId(value);
        return this;
      }

      public Builder setHomeTeamName(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeTeamName(value);
        return this;
      }

      public Builder setHomeTeamNameBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeTeamNameBytes(value);
        return this;
      }

      public Builder setHomeThirdScore(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeThirdScore(value);
        return this;
      }

      public Builder setHomeThirdScoreBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setHomeThirdScoreBytes(value);
        return this;
      }

      public Builder setJcIssue(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setJcIssue(value);
        return this;
      }

      public Builder setJcIssueBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setJcIssueBytes(value);
        return this;
      }

      public Builder setJcReverse(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setJcReverse(value);
        return this;
      }

      public Builder setJcRound(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setJcRound(value);
        return this;
      }

      public Builder setJcRoundBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setJcRoundBytes(value);
        return this;
      }

      public Builder setLetInfo(StatInfo value) {
        copyOnWrite();
        ((MatchInfo) instance).setLetInfo(value);
        return this;
      }

      public Builder setLiveInfo(UserInfo value) {
        copyOnWrite();
        ((MatchInfo) instance).setLiveInfo(value);
        return this;
      }

      public Builder setMatchId(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setMatchId(value);
        return this;
      }

      /**
       * The value is a long, unlike the int ids and counters, so values above 2,147,483,647 fit
       * without overflow. setTimeUpdate and setUpdateTimestamp take long for the same reason.
       */
      public Builder setMatchTime(long value) {
        copyOnWrite();
        ((MatchInfo) instance).setMatchTime(value);
        return this;
      }

      public Builder setMsgNum(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setMsgNum(value);
        return this;
      }

      public Builder setReportNum(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setReportNum(value);
        return this;
      }

      public Builder setSpecialNotes(String value) {
        copyOnWrite();
        ((MatchInfo) instance).setSpecialNotes(value);
        return this;
      }

      public Builder setSpecialNotesBytes(ByteString value) {
        copyOnWrite();
        ((MatchInfo) instance).setSpecialNotesBytes(value);
        return this;
      }

      public Builder setSportId(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setSportId(value);
        return this;
      }

      public Builder setStatus(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setStatus(value);
        return this;
      }

      public Builder setStatusCode(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setStatusCode(value);
        return this;
      }

      public Builder setTimeRemaining(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setTimeRemaining(value);
        return this;
      }

      public Builder setTimeRunning(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setTimeRunning(value);
        return this;
      }

      public Builder setTimeUpdate(long value) {
        copyOnWrite();
        ((MatchInfo) instance).setTimeUpdate(value);
        return this;
      }

      public Builder setTlInfo(StatInfo value) {
        copyOnWrite();
        ((MatchInfo) instance).setTlInfo(value);
        return this;
      }

      public Builder setTournamentId(int value) {
        copyOnWrite();
        ((MatchInfo) instance).setTournamentId(value);
        return this;
      }

      public Builder setUpdateTimestamp(long value) {
        copyOnWrite();
        ((MatchInfo) instance).setUpdateTimestamp(value);
        return this;
      }

      /**
       * Private, so a Builder can only be created from inside MatchInfo. It starts on the shared
       * DEFAULT_INSTANCE, and copyOnWrite swaps in a private copy before the first write, so no
       * setter, clear or merge ever changes the default that other builders start from.
       */
      private Builder() {
        super(MatchInfo.DEFAULT_INSTANCE);
      }

      /**
       * This takes a snapshot. The nested builder is built at call time, so later edits to
       * builderForValue do not reach this message until this is called again. A null builder
       * throws NullPointerException from build(); copyOnWrite has already run by then, but no
       * field has changed.
       */
      public Builder setLetInfo(StatInfo.Builder builderForValue) {
        copyOnWrite();
        ((MatchInfo) instance).setLetInfo(builderForValue.build());
        return this;
      }

      /**
       * Same snapshot rule as setLetInfo(StatInfo.Builder). Later edits to builderForValue are
       * not seen, and a null builder throws before LiveInfo is touched.
       */
      public Builder setLiveInfo(UserInfo.Builder builderForValue) {
        copyOnWrite();
        ((MatchInfo) instance).setLiveInfo(builderForValue.build());
        return this;
      }

      /**
       * Same snapshot rule as setLetInfo(StatInfo.Builder), applied to TlInfo.
       */
      public Builder setTlInfo(StatInfo.Builder builderForValue) {
        copyOnWrite();
        ((MatchInfo) instance).setTlInfo(builderForValue.build());
        return this;
      }

      /**
       * Getters read the current instance without copying. They reflect every set, clear and merge
       * made so far and add no copy cost between writes.
       */
      @Override
      public int getArticleNum() {
        return instance.getArticleNum();
      }

      @Override
      public String getAwayFirstScore() {
        return instance.getAwayFirstScore();
      }

      @Override
      public ByteString getAwayFirstScoreBytes() {
        return instance.getAwayFirstScoreBytes();
      }

      @Override
      public String getAwayFourthScore() {
        return instance.getAwayFourthScore();
      }

      @Override
      public ByteString getAwayFourthScoreBytes() {
        return instance.getAwayFourthScoreBytes();
      }

      @Override
      public int getAwayHalfScore() {
        return instance.getAwayHalfScore();
      }

      @Override
      public String getAwayOtScore() {
        return instance.getAwayOtScore();
      }

      @Override
      public ByteString getAwayOtScoreBytes() {
        return instance.getAwayOtScoreBytes();
      }

      @Override
      public String getAwaySecondScore() {
        return instance.getAwaySecondScore();
      }

      @Override
      public ByteString getAwaySecondScoreBytes() {
        return instance.getAwaySecondScoreBytes();
      }

      @Override
      public int getAwayShowScore() {
        return instance.getAwayShowScore();
      }

      @Override
      public int getAwayTeamId() {
        return instance.getAwayTeamId();
      }

      @Override
      public String getAwayTeamName() {
        return instance.getAwayTeamName();
      }

      @Override
      public ByteString getAwayTeamNameBytes() {
        return instance.getAwayTeamNameBytes();
      }

      @Override
      public String getAwayThirdScore() {
        return instance.getAwayThirdScore();
      }

      @Override
      public ByteString getAwayThirdScoreBytes() {
        return instance.getAwayThirdScoreBytes();
      }

      @Override
      public int getClearStream() {
        return instance.getClearStream();
      }

      @Override
      public int getHasLiveOfficial() {
        return instance.getHasLiveOfficial();
      }

      @Override
      public int getHasLmt() {
        return instance.getHasLmt();
      }

      @Override
      public String getHomeFirstScore() {
        return instance.getHomeFirstScore();
      }

      @Override
      public ByteString getHomeFirstScoreBytes() {
        return instance.getHomeFirstScoreBytes();
      }

      @Override
      public String getHomeFourthScore() {
        return instance.getHomeFourthScore();
      }

      @Override
      public ByteString getHomeFourthScoreBytes() {
        return instance.getHomeFourthScoreBytes();
      }

      @Override
      public int getHomeHalfScore() {
        return instance.getHomeHalfScore();
      }

      @Override
      public String getHomeOtScore() {
        return instance.getHomeOtScore();
      }

      @Override
      public ByteString getHomeOtScoreBytes() {
        return instance.getHomeOtScoreBytes();
      }

      @Override
      public String getHomeSecondScore() {
        return instance.getHomeSecondScore();
      }

      @Override
      public ByteString getHomeSecondScoreBytes() {
        return instance.getHomeSecondScoreBytes();
      }

      @Override
      public int getHomeShowScore() {
        return instance.getHomeShowScore();
      }

      @Override
      public int getHomeTeamId() {
        return instance.getHomeTeamId();
      }

      @Override
      public String getHomeTeamName() {
        return instance.getHomeTeamName();
      }

      @Override
      public ByteString getHomeTeamNameBytes() {
        return instance.getHomeTeamNameBytes();
      }

      @Override
      public String getHomeThirdScore() {
        return instance.getHomeThirdScore();
      }

      @Override
      public ByteString getHomeThirdScoreBytes() {
        return instance.getHomeThirdScoreBytes();
      }

      @Override
      public String getJcIssue() {
        return instance.getJcIssue();
      }

      @Override
      public ByteString getJcIssueBytes() {
        return instance.getJcIssueBytes();
      }

      @Override
      public int getJcReverse() {
        return instance.getJcReverse();
      }

      @Override
      public String getJcRound() {
        return instance.getJcRound();
      }

      @Override
      public ByteString getJcRoundBytes() {
        return instance.getJcRoundBytes();
      }

      @Override
      public StatInfo getLetInfo() {
        return instance.getLetInfo();
      }

      @Override
      public UserInfo getLiveInfo() {
        return instance.getLiveInfo();
      }

      @Override
      public int getMatchId() {
        return instance.getMatchId();
      }

      @Override
      public long getMatchTime() {
        return instance.getMatchTime();
      }

      @Override
      public int getMsgNum() {
        return instance.getMsgNum();
      }

      @Override
      public int getReportNum() {
        return instance.getReportNum();
      }

      @Override
      public String getSpecialNotes() {
        return instance.getSpecialNotes();
      }

      @Override
      public ByteString getSpecialNotesBytes() {
        return instance.getSpecialNotesBytes();
      }

      @Override
      public int getSportId() {
        return instance.getSportId();
      }

      @Override
      public int getStatus() {
        return instance.getStatus();
      }

      @Override
      public int getStatusCode() {
        return instance.getStatusCode();
      }

      @Override
      public int getTimeRemaining() {
        return instance.getTimeRemaining();
      }

      @Override
      public int getTimeRunning() {
        return instance.getTimeRunning();
      }

      @Override
      public long getTimeUpdate() {
        return instance.getTimeUpdate();
      }

      @Override
      public StatInfo getTlInfo() {
        return instance.getTlInfo();
      }

      @Override
      public int getTournamentId() {
        return instance.getTournamentId();
      }

      @Override
      public long getUpdateTimestamp() {
        return instance.getUpdateTimestamp();
      }

      /**
       * Only LetInfo, LiveInfo and TlInfo expose a has-method. For the int, long and String
       * fields, a value left at its default cannot be told apart from one that was never set
       * through this builder.
       */
      @Override
      public boolean hasLetInfo() {
        return instance.hasLetInfo();
      }

      @Override
      public boolean hasLiveInfo() {
        return instance.hasLiveInfo();
      }

      @Override
      public boolean hasTlInfo() {
        return instance.hasTlInfo();
      }
    }
  }

    public interface MatchInfoOrBuilder extends
            MessageLiteOrBuilder {

        int getMatchId();

        int getSportId();

        int getTournamentId();

        int getStatus();

        int getHomeTeamId();

        String getHomeTeamName();

        ByteString
        getHomeTeamNameBytes();

        int getAwayTeamId();

        String getAwayTeamName();

        ByteString
        getAwayTeamNameBytes();

        int getHomeHalfScore();

        int getAwayHalfScore();

        long getMatchTime();

        String getHomeFirstScore();

        ByteString
        getHomeFirstScoreBytes();

        String getAwayFirstScore();

        ByteString
        getAwayFirstScoreBytes();

        String getHomeSecondScore();

        ByteString
        getHomeSecondScoreBytes();

        String getAwaySecondScore();

        ByteString
        getAwaySecondScoreBytes();

        String getHomeThirdScore();

        ByteString
        getHomeThirdScoreBytes();

        String getAwayThirdScore();

        ByteString
        getAwayThirdScoreBytes();

        String getHomeFourthScore();

        ByteString
        getHomeFourthScoreBytes();

        String getAwayFourthScore();

        ByteString
        getAwayFourthScoreBytes();

        String getHomeOtScore();

        ByteString
        getHomeOtScoreBytes();

        String getAwayOtScore();

        ByteString
        getAwayOtScoreBytes();

        int getTimeRemaining();

        int getTimeRunning();

        int getHasLiveOfficial();

        int getAwayShowScore();

        int getHomeShowScore();

        int getHasLmt();

        int getArticleNum();

        String getSpecialNotes();

        ByteString
        getSpecialNotesBytes();

        int getMsgNum();

        int getClearStream();

        int getReportNum();

        int getJcReverse();

        String getJcIssue();

        ByteString
        getJcIssueBytes();

        String getJcRound();

        ByteString
        getJcRoundBytes();

        boolean hasLiveInfo();

        UserInfo getLiveInfo();

        long getTimeUpdate();

        boolean hasLetInfo();

        StatInfo getLetInfo();

        boolean hasTlInfo();

        StatInfo getTlInfo();

        long getUpdateTimestamp();

        int getStatusCode();
    }

    public static final class MatchList extends
            GeneratedMessageLite<MatchList, MatchList.Builder> implements
            MatchListOrBuilder {
        private static final MatchList DEFAULT_INSTANCE;
        private static volatile Parser<MatchList> PARSER;
        public static final int SERVER_TIME_FIELD_NUMBER = 1;
        private long serverTime_;
        public static final int MATCH_FIELD_NUMBER = 2;
        private Internal.ProtobufList<MatchDetail> match_ = emptyProtobufList();
        public static final int TOURNAMENT_FIELD_NUMBER = 3;
        private Internal.ProtobufList<Tournament> tournament_ = emptyProtobufList();

        private MatchList() {
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<MatchList, Builder>
                implements
                MatchListOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public long getServerTime() {
                return instance.getServerTime();
            }

            public Builder setServerTime(long value) {
                copyOnWrite();
                ((MatchList) instance).setServerTime(value);
                return this;
            }

            public Builder clearServerTime() {
                copyOnWrite();
                ((MatchList) instance).clearServerTime();
                return this;
            }

            public List<MatchDetail> getMatchList() {
                return Collections.unmodifiableList(
                        ((MatchList) instance).getMatchList());
            }

            public int getMatchCount() {
                return ((MatchList) instance).getMatchCount();
            }

            public MatchDetail getMatch(int index) {
                return instance.getMatch(index);
            }

            public Builder setMatch(
                    int index, MatchDetail value) {
                copyOnWrite();
                ((MatchList) instance).setMatch(index, value);
                return this;
            }

            public Builder setMatch(
                    int index, MatchDetail.Builder builderForValue) {
                copyOnWrite();
                ((MatchList) instance).setMatch(index, builderForValue.build());
                return this;
            }

            public Builder addMatch(MatchDetail value) {
                copyOnWrite();
                ((MatchList) instance).addMatch(value);
                return this;
            }

            public Builder addMatch(
                    int index, MatchDetail value) {
                copyOnWrite();
                ((MatchList) instance).addMatch(index, value);
                return this;
            }

            public Builder addMatch(
                    MatchDetail.Builder builderForValue) {
                copyOnWrite();
                ((MatchList) instance).addMatch(builderForValue.build());
                return this;
            }

            public Builder addMatch(
                    int index, MatchDetail.Builder builderForValue) {
                copyOnWrite();
                ((MatchList) instance).addMatch(index, builderForValue.build());
                return this;
            }

            public Builder addAllMatch(
                    Iterable<? extends MatchDetail> values) {
                copyOnWrite();
                ((MatchList) instance).addAllMatch(values);
                return this;
            }

            public Builder clearMatch() {
                copyOnWrite();
                ((MatchList) instance).clearMatch();
                return this;
            }

            public Builder removeMatch(int index) {
                copyOnWrite();
                ((MatchList) instance).removeMatch(index);
                return this;
            }

            public List<Tournament> getTournamentList() {
                return Collections.unmodifiableList(
                        ((MatchList) instance).getTournamentList());
            }

            public int getTournamentCount() {
                return ((MatchList) instance).getTournamentCount();
            }

            public Tournament getTournament(int index) {
                return instance.getTournament(index);
            }

            public Builder setTournament(
                    int index, Tournament value) {
                copyOnWrite();
                ((MatchList) instance).setTournament(index, value);
                return this;
            }

            public Builder setTournament(
                    int index, Tournament.Builder builderForValue) {
                copyOnWrite();
                ((MatchList) instance).setTournament(index, builderForValue.build());
                return this;
            }

            public Builder addTournament(Tournament value) {
                copyOnWrite();
                ((MatchList) instance).addTournament(value);
                return this;
            }

            public Builder addTournament(
                    int index, Tournament value) {
                copyOnWrite();
                ((MatchList) instance).addTournament(index, value);
                return this;
            }

            public Builder addTournament(
                    Tournament.Builder builderForValue) {
                copyOnWrite();
                ((MatchList) instance).addTournament(builderForValue.build());
                return this;
            }

            public Builder addTournament(
                    int index, Tournament.Builder builderForValue) {
                copyOnWrite();
                ((MatchList) instance).addTournament(index, builderForValue.build());
                return this;
            }

            public Builder addAllTournament(
                    Iterable<? extends Tournament> values) {
                copyOnWrite();
                ((MatchList) instance).addAllTournament(values);
                return this;
            }

            public Builder clearTournament() {
                copyOnWrite();
                ((MatchList) instance).clearTournament();
                return this;
            }

            public Builder removeTournament(int index) {
                copyOnWrite();
                ((MatchList) instance).removeTournament(index);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MatchList();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "serverTime_",
                            "match_",
                            MatchDetail.class,
                            "tournament_",
                            Tournament.class,
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0002\u0002" +
                                    "\u001b\u0003\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<MatchList> parser = PARSER;
                    if (parser == null) {
                        synchronized (MatchList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MatchList>(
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
                default:
                    throw null;
            }
        }


        public long getServerTime() {
            return serverTime_;
        }

        private void setServerTime(long value) {

            serverTime_ = value;
        }

        private void clearServerTime() {

            serverTime_ = 0L;
        }

        public List<MatchDetail> getMatchList() {
            return match_;
        }

        public List<? extends MatchDetailOrBuilder>
        getMatchOrBuilderList() {
            return match_;
        }

        public int getMatchCount() {
            return match_.size();
        }

        public MatchDetail getMatch(int index) {
            return match_.get(index);
        }

        public MatchDetailOrBuilder getMatchOrBuilder(
                int index) {
            return match_.get(index);
        }

        private void ensureMatchIsMutable() {
            Internal.ProtobufList<MatchDetail> tmp = match_;
            if (!tmp.isModifiable()) {
                match_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setMatch(
                int index, MatchDetail value) {
            value.getClass();
            ensureMatchIsMutable();
            match_.set(index, value);
        }

        private void addMatch(MatchDetail value) {
            value.getClass();
            ensureMatchIsMutable();
            match_.add(value);
        }

        private void addMatch(
                int index, MatchDetail value) {
            value.getClass();
            ensureMatchIsMutable();
            match_.add(index, value);
        }

        private void addAllMatch(
                Iterable<? extends MatchDetail> values) {
            ensureMatchIsMutable();
            AbstractMessageLite.addAll(values, match_);
        }

        private void clearMatch() {
            match_ = emptyProtobufList();
        }

        private void removeMatch(int index) {
            ensureMatchIsMutable();
            match_.remove(index);
        }

        public List<Tournament> getTournamentList() {
            return tournament_;
        }

        public List<? extends TournamentOrBuilder>
        getTournamentOrBuilderList() {
            return tournament_;
        }

        public int getTournamentCount() {
            return tournament_.size();
        }

        public Tournament getTournament(int index) {
            return tournament_.get(index);
        }

        public TournamentOrBuilder getTournamentOrBuilder(
                int index) {
            return tournament_.get(index);
        }

        private void ensureTournamentIsMutable() {
            Internal.ProtobufList<Tournament> tmp = tournament_;
            if (!tmp.isModifiable()) {
                tournament_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setTournament(
                int index, Tournament value) {
            value.getClass();
            ensureTournamentIsMutable();
            tournament_.set(index, value);
        }

        private void addTournament(Tournament value) {
            value.getClass();
            ensureTournamentIsMutable();
            tournament_.add(value);
        }

        private void addTournament(
                int index, Tournament value) {
            value.getClass();
            ensureTournamentIsMutable();
            tournament_.add(index, value);
        }

        private void addAllTournament(
                Iterable<? extends Tournament> values) {
            ensureTournamentIsMutable();
            AbstractMessageLite.addAll(values, tournament_);
        }

        private void clearTournament() {
            tournament_ = emptyProtobufList();
        }

        private void removeTournament(int index) {
            ensureTournamentIsMutable();
            tournament_.remove(index);
        }

        public static MatchList parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MatchList parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MatchList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MatchList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MatchList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MatchList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MatchList parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MatchList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MatchList parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MatchList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MatchList parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MatchList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MatchList prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }


        static {
            DEFAULT_INSTANCE = new MatchList();
            GeneratedMessageLite.registerDefaultInstance(
                    MatchList.class, DEFAULT_INSTANCE);
        }

        public static final MatchList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MatchList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MatchListOrBuilder extends
            MessageLiteOrBuilder {

        long getServerTime();

        List<MatchDetail> getMatchList();

        MatchDetail getMatch(int index);

        int getMatchCount();

        List<Tournament> getTournamentList();

        Tournament getTournament(int index);

        int getTournamentCount();
    }

    public static final class MatchSchedule extends GeneratedMessageLite<MatchSchedule, MatchSchedule.Builder> implements MatchScheduleOrBuilder {
        public static final int MATCH_FIELD_NUMBER = 2;
        private static volatile Parser<MatchSchedule> PARSER = null;
        public static final int SERVER_TIME_FIELD_NUMBER = 1;
        public static final int TOURNAMENT_FIELD_NUMBER = 3;
        private static final MatchSchedule DEFAULT_INSTANCE = new MatchSchedule();
        private long serverTime_;
        private Internal.ProtobufList<MatchInfo> match_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<Tournament> tournament_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(MatchSchedule.class, DEFAULT_INSTANCE);
        }

        private MatchSchedule() {
        }

        private void addAllMatch(Iterable<? extends MatchInfo> values) {
            ensureMatchIsMutable();
            AbstractMessageLite.addAll(values, this.match_);
        }

        private void addAllTournament(Iterable<? extends Tournament> values) {
            ensureTournamentIsMutable();
            AbstractMessageLite.addAll(values, this.tournament_);
        }

        private void addMatch(MatchInfo value) {
            value.getClass();
            ensureMatchIsMutable();
            this.match_.add(value);
        }

        private void addTournament(Tournament value) {
            value.getClass();
            ensureTournamentIsMutable();
            this.tournament_.add(value);
        }

        private void addMatch(int index, MatchInfo value) {
            value.getClass();
            ensureMatchIsMutable();
            this.match_.add(index, value);
        }

        private void addTournament(int index, Tournament value) {
            value.getClass();
            ensureTournamentIsMutable();
            this.tournament_.add(index, value);
        }

        private void clearMatch() {
            this.match_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearServerTime() {
            this.serverTime_ = 0L;
        }

        private void clearTournament() {
            this.tournament_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureMatchIsMutable() {
            Internal.ProtobufList<MatchInfo> tmp = this.match_;
            if (!tmp.isModifiable()) {
                this.match_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensureTournamentIsMutable() {
            Internal.ProtobufList<Tournament> tmp = this.tournament_;
            if (!tmp.isModifiable()) {
                this.tournament_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static MatchSchedule getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MatchSchedule prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MatchSchedule parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MatchSchedule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MatchSchedule parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MatchSchedule parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MatchSchedule parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MatchSchedule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MatchSchedule parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MatchSchedule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MatchSchedule parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MatchSchedule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MatchSchedule parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MatchSchedule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<MatchSchedule> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeMatch(int index) {
            ensureMatchIsMutable();
            this.match_.remove(index);
        }

        private void removeTournament(int index) {
            ensureTournamentIsMutable();
            this.tournament_.remove(index);
        }

        private void setMatch(int index, MatchInfo value) {
            value.getClass();
            ensureMatchIsMutable();
            this.match_.set(index, value);
        }

        private void setServerTime(long value) {
            this.serverTime_ = value;
        }

        private void setTournament(int index, Tournament value) {
            value.getClass();
            ensureTournamentIsMutable();
            this.tournament_.set(index, value);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MatchSchedule();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"serverTime_", "match_", MatchInfo.class, "tournament_", Tournament.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MatchSchedule> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (MatchSchedule.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                tmpParser = defaultInstanceBasedParser;
                                PARSER = defaultInstanceBasedParser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        @Override // MatchOuterClass.MatchScheduleOrBuilder
        public MatchInfo getMatch(int index) {
            return this.match_.get(index);
        }

        @Override // MatchOuterClass.MatchScheduleOrBuilder
        public int getMatchCount() {
            return this.match_.size();
        }

        @Override // MatchOuterClass.MatchScheduleOrBuilder
        public List<MatchInfo> getMatchList() {
            return this.match_;
        }

        public MatchInfoOrBuilder getMatchOrBuilder(int index) {
            return this.match_.get(index);
        }

        public List<? extends MatchInfoOrBuilder> getMatchOrBuilderList() {
            return this.match_;
        }

        @Override // MatchOuterClass.MatchScheduleOrBuilder
        public long getServerTime() {
            return this.serverTime_;
        }

        @Override // MatchOuterClass.MatchScheduleOrBuilder
        public Tournament getTournament(int index) {
            return this.tournament_.get(index);
        }

        @Override // MatchOuterClass.MatchScheduleOrBuilder
        public int getTournamentCount() {
            return this.tournament_.size();
        }

        @Override // MatchOuterClass.MatchScheduleOrBuilder
        public List<Tournament> getTournamentList() {
            return this.tournament_;
        }

        public TournamentOrBuilder getTournamentOrBuilder(int index) {
            return this.tournament_.get(index);
        }

        public List<? extends TournamentOrBuilder> getTournamentOrBuilderList() {
            return this.tournament_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MatchSchedule, Builder> implements MatchScheduleOrBuilder {
            private Builder() {
                super(MatchSchedule.DEFAULT_INSTANCE);
            }

            public Builder addAllMatch(Iterable<? extends MatchInfo> values) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addAllMatch(values);
                return this;
            }

            public Builder addAllTournament(Iterable<? extends Tournament> values) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addAllTournament(values);
                return this;
            }

            public Builder addMatch(MatchInfo value) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addMatch(value);
                return this;
            }

            public Builder addTournament(Tournament value) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addTournament(value);
                return this;
            }

            public Builder clearMatch() {
                copyOnWrite();
                ((MatchSchedule) this.instance).clearMatch();
                return this;
            }

            public Builder clearServerTime() {
                copyOnWrite();
                ((MatchSchedule) this.instance).clearServerTime();
                return this;
            }

            public Builder clearTournament() {
                copyOnWrite();
                ((MatchSchedule) this.instance).clearTournament();
                return this;
            }

            @Override // MatchOuterClass.MatchScheduleOrBuilder
            public MatchInfo getMatch(int index) {
                return ((MatchSchedule) this.instance).getMatch(index);
            }

            @Override // MatchOuterClass.MatchScheduleOrBuilder
            public int getMatchCount() {
                return ((MatchSchedule) this.instance).getMatchCount();
            }

            @Override // MatchOuterClass.MatchScheduleOrBuilder
            public List<MatchInfo> getMatchList() {
                return Collections.unmodifiableList(((MatchSchedule) this.instance).getMatchList());
            }

            @Override // MatchOuterClass.MatchScheduleOrBuilder
            public long getServerTime() {
                return ((MatchSchedule) this.instance).getServerTime();
            }

            @Override // MatchOuterClass.MatchScheduleOrBuilder
            public Tournament getTournament(int index) {
                return ((MatchSchedule) this.instance).getTournament(index);
            }

            @Override // MatchOuterClass.MatchScheduleOrBuilder
            public int getTournamentCount() {
                return ((MatchSchedule) this.instance).getTournamentCount();
            }

            @Override // MatchOuterClass.MatchScheduleOrBuilder
            public List<Tournament> getTournamentList() {
                return Collections.unmodifiableList(((MatchSchedule) this.instance).getTournamentList());
            }

            public Builder removeMatch(int index) {
                copyOnWrite();
                ((MatchSchedule) this.instance).removeMatch(index);
                return this;
            }

            public Builder removeTournament(int index) {
                copyOnWrite();
                ((MatchSchedule) this.instance).removeTournament(index);
                return this;
            }

            public Builder setMatch(int index, MatchInfo value) {
                copyOnWrite();
                ((MatchSchedule) this.instance).setMatch(index, value);
                return this;
            }

            public Builder setServerTime(long value) {
                copyOnWrite();
                ((MatchSchedule) this.instance).setServerTime(value);
                return this;
            }

            public Builder setTournament(int index, Tournament value) {
                copyOnWrite();
                ((MatchSchedule) this.instance).setTournament(index, value);
                return this;
            }

            public Builder addMatch(int index, MatchInfo value) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addMatch(index, value);
                return this;
            }

            public Builder addTournament(int index, Tournament value) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addTournament(index, value);
                return this;
            }

            public Builder setMatch(int index, MatchInfo.Builder builderForValue) {
                copyOnWrite();
                ((MatchSchedule) this.instance).setMatch(index, builderForValue.build());
                return this;
            }

            public Builder setTournament(int index, Tournament.Builder builderForValue) {
                copyOnWrite();
                ((MatchSchedule) this.instance).setTournament(index, builderForValue.build());
                return this;
            }

            public Builder addMatch(MatchInfo.Builder builderForValue) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addMatch(builderForValue.build());
                return this;
            }

            public Builder addTournament(Tournament.Builder builderForValue) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addTournament(builderForValue.build());
                return this;
            }

            public Builder addMatch(int index, MatchInfo.Builder builderForValue) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addMatch(index, builderForValue.build());
                return this;
            }

            public Builder addTournament(int index, Tournament.Builder builderForValue) {
                copyOnWrite();
                ((MatchSchedule) this.instance).addTournament(index, builderForValue.build());
                return this;
            }
        }

    }

    public interface MatchScheduleOrBuilder extends MessageLiteOrBuilder {
        MatchInfo getMatch(int i);

        int getMatchCount();

        List<MatchInfo> getMatchList();

        long getServerTime();

        Tournament getTournament(int i);

        int getTournamentCount();

        List<Tournament> getTournamentList();
    }

    /**
     * Lite message for one match. String fields start as "" and message fields start as null, so
     * an unset string reads as "" and an unset message reads as its default instance. Callers
     * never see null from these getters unless a null was stored directly.
     */
    public static final class MatchDetail extends GeneratedMessageLite<MatchDetail, MatchDetail.Builder> implements MatchDetailOrBuilder {
        public static final int ARTICLE_NUM_FIELD_NUMBER = 29;
        public static final int AWAY_FULL_CORNER_FIELD_NUMBER = 22;
        public static final int AWAY_FULL_RED_CARD_FIELD_NUMBER = 24;
        public static final int AWAY_FULL_YELLOW_CARD_FIELD_NUMBER = 23;
        public static final int AWAY_HALF_CORNER_FIELD_NUMBER = 33;
        public static final int AWAY_HALF_SCORE_FIELD_NUMBER = 18;
        public static final int AWAY_RANK_FIELD_NUMBER = 31;
        public static final int AWAY_SHOW_SCORE_FIELD_NUMBER = 17;
        public static final int AWAY_TEAM_ID_FIELD_NUMBER = 15;
        public static final int AWAY_TEAM_NAME_FIELD_NUMBER = 16;
        public static final int BD_ISSUE_FIELD_NUMBER = 44;
        public static final int BD_REVERSE_FIELD_NUMBER = 46;
        public static final int BD_ROUND_FIELD_NUMBER = 45;
        public static final int CLEAR_STREAM_FIELD_NUMBER = 64;
        public static final int CORNER_INFO_FIELD_NUMBER = 54;
        public static final int DESC_FIELD_NUMBER = 25;
        public static final int EVENT_INFO_FIELD_NUMBER = 61;
        public static final int EVENT_STYLE_FIELD_NUMBER = 60;
        public static final int HAS_LIVE_OFFICIAL_FIELD_NUMBER = 65;
        public static final int HAS_LMT_FIELD_NUMBER = 66;
        public static final int HOME_FULL_CORNER_FIELD_NUMBER = 19;
        public static final int HOME_FULL_RED_CARD_FIELD_NUMBER = 21;
        public static final int HOME_FULL_YELLOW_CARD_FIELD_NUMBER = 20;
        public static final int HOME_HALF_CORNER_FIELD_NUMBER = 32;
        public static final int HOME_HALF_SCORE_FIELD_NUMBER = 14;
        public static final int HOME_RANK_FIELD_NUMBER = 30;
        public static final int HOME_SHOW_SCORE_FIELD_NUMBER = 13;
        public static final int HOME_TEAM_ID_FIELD_NUMBER = 11;
        public static final int HOME_TEAM_NAME_FIELD_NUMBER = 12;
        public static final int JC_ISSUE_FIELD_NUMBER = 41;
        public static final int JC_REVERSE_FIELD_NUMBER = 43;
        public static final int JC_ROUND_FIELD_NUMBER = 42;
        public static final int JC_SINGLE_FIELD_NUMBER = 40;
        public static final int LET_INFO_FIELD_NUMBER = 51;
        public static final int LIVE_INFO_FIELD_NUMBER = 52;
        public static final int MATCH_ID_FIELD_NUMBER = 1;
        public static final int MATCH_TIME_FIELD_NUMBER = 2;
        public static final int MSG_NUM_FIELD_NUMBER = 27;
        private static volatile Parser<MatchDetail> PARSER = null;
        public static final int REPORT_NUM_FIELD_NUMBER = 28;
        public static final int ROUND_FIELD_NUMBER = 62;
        public static final int ROUND_TYPE_FIELD_NUMBER = 63;
        public static final int SPECIAL_NOTES_FIELD_NUMBER = 67;
        public static final int SPORT_ID_FIELD_NUMBER = 3;
        public static final int STATUS_CODE_FIELD_NUMBER = 9;
        public static final int STATUS_FIELD_NUMBER = 8;
        public static final int TIME_PLAYED_FIELD_NUMBER = 5;
        public static final int TIME_RUNNING_FIELD_NUMBER = 6;
        public static final int TIME_UPDATE_FIELD_NUMBER = 7;
        public static final int TL_INFO_FIELD_NUMBER = 50;
        public static final int TOURNAMENT_ID_FIELD_NUMBER = 4;
        public static final int UPDATE_TIMESTAMP_FIELD_NUMBER = 10;
        public static final int WDL_INFO_FIELD_NUMBER = 53;
        public static final int ZC_ISSUE_FIELD_NUMBER = 47;
        public static final int ZC_REVERSE_FIELD_NUMBER = 49;
        public static final int ZC_ROUND_FIELD_NUMBER = 48;
        private static final MatchDetail DEFAULT_INSTANCE = new MatchDetail();
        private int articleNum_;
        private int awayFullCorner_;
        private int awayFullRedCard_;
        private int awayFullYellowCard_;
        private int awayHalfCorner_;
        private int awayHalfScore_;
        private int awayRank_;
        private int awayShowScore_;
        private int awayTeamId_;
        private String awayTeamName_ = "";
        private String bdIssue_ = "";
        private int bdReverse_;
        private String bdRound_ = "";
        /**
         * Presence bits for the five message-typed fields: tlInfo 1, letInfo 2, liveInfo 4,
         * wdlInfo 8, cornerInfo 16. The bit order does not follow field order, so check the hasX
         * methods before reusing or renumbering a bit.
         */
        private int bitField0_;
        private int clearStream_;
        /**
         * Stays null until a value is stored; getCornerInfo and hasCornerInfo read different state
         * (this field versus bit 16).
         */
        private StatInfo cornerInfo_;
        private String desc_ = "";
        /**
         * Starts as the shared empty list rather than null, so getEventInfoCount gives 0 and
         * getEventInfoList gives an empty list before any event is added.
         */
        private Internal.ProtobufList<EventInfo> eventInfo_ = emptyProtobufList();
        private String eventStyle_ = "";
        private int hasLiveOfficial_;
        private int hasLmt_;
        private int homeFullCorner_;
        private int homeFullRedCard_;
        private int homeFullYellowCard_;
        private int homeHalfCorner_;
        private int homeHalfScore_;
        private int homeRank_;
        private int homeShowScore_;
        private int homeTeamId_;
        private String homeTeamName_ = "";
        private String jcIssue_ = "";
        private int jcReverse_;
        private String jcRound_ = "";
        private int jcSingle_;
        private StatInfo letInfo_;
        private UserInfo liveInfo_;
        private int matchId_;
        private long matchTime_;
        private int msgNum_;
        private int reportNum_;
        private String round_ = "";
        private String roundType_ = "";
        private int sportId_;
        private String specialNotes_ = "";
        private int status_;
        private int statusCode_;
        private int timePlayed_;
        private int timeRunning_;
        private long timeUpdate_;
        private StatInfo tlInfo_;
        private int tournamentId_;
        private long updateTimestamp_;
        private StatInfo wdlInfo_;
        private String zcIssue_ = "";
        private int zcReverse_;
        private String zcRound_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(MatchDetail.class, DEFAULT_INSTANCE);
        }

        private MatchDetail() {
        }

        private void addAllEventInfo(Iterable<? extends EventInfo> values) {
            ensureEventInfoIsMutable();
            AbstractMessageLite.addAll(values, this.eventInfo_);
        }

        private void addEventInfo(EventInfo value) {
            value.getClass();
            ensureEventInfoIsMutable();
            this.eventInfo_.add(value);
        }

        private void clearCornerInfo() {
            this.cornerInfo_ = null;
            this.bitField0_ &= -17;
        }

        private void clearLetInfo() {
            this.letInfo_ = null;
            this.bitField0_ &= -3;
        }

        private void clearLiveInfo() {
            this.liveInfo_ = null;
            this.bitField0_ &= -5;
        }

        private void clearTlInfo() {
            this.tlInfo_ = null;
            this.bitField0_ &= -2;
        }

        private void clearWdlInfo() {
            this.wdlInfo_ = null;
            this.bitField0_ &= -9;
        }

        private void ensureEventInfoIsMutable() {
            Internal.ProtobufList<EventInfo> tmp = this.eventInfo_;
            if (!tmp.isModifiable()) {
                this.eventInfo_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void mergeCornerInfo(StatInfo value) {
            value.getClass();
            StatInfo statInfo = this.cornerInfo_;
            if (statInfo != null && statInfo != StatInfo.getDefaultInstance()) {
                this.cornerInfo_ = StatInfo.newBuilder(this.cornerInfo_).mergeFrom(value).buildPartial();
            } else {
                this.cornerInfo_ = value;
            }
            this.bitField0_ |= 16;
        }

        private void mergeLetInfo(StatInfo value) {
            value.getClass();
            StatInfo statInfo = this.letInfo_;
            if (statInfo != null && statInfo != StatInfo.getDefaultInstance()) {
                this.letInfo_ = StatInfo.newBuilder(this.letInfo_).mergeFrom(value).buildPartial();
            } else {
                this.letInfo_ = value;
            }
            this.bitField0_ |= 2;
        }

        private void mergeLiveInfo(UserInfo value) {
            value.getClass();
            UserInfo liveInfo2 = this.liveInfo_;
            if (liveInfo2 != null && liveInfo2 != UserInfo.getDefaultInstance()) {
                this.liveInfo_ = UserInfo.newBuilder(this.liveInfo_).mergeFrom(value).buildPartial();
            } else {
                this.liveInfo_ = value;
            }
            this.bitField0_ |= 4;
        }

        /**
         * Stores any int as given, with no range check; the same holds for the other private
         * setters below.
         */
        private void setSportId(int value) {
            this.sportId_ = value;
        }

        private void setStatus(int value) {
            this.status_ = value;
        }

        private void setStatusCode(int value) {
            this.statusCode_ = value;
        }

        private void setTimePlayed(int value) {
            this.timePlayed_ = value;
        }

        private void setTimeRunning(int value) {
            this.timeRunning_ = value;
        }

        /**
         * Takes a long like matchTime_ and updateTimestamp_; narrowing these to int would cut off
         * large values.
         */
        private void setTimeUpdate(long value) {
            this.timeUpdate_ = value;
        }

        private void setTournamentId(int value) {
            this.tournamentId_ = value;
        }

        private void setUpdateTimestamp(long value) {
            this.updateTimestamp_ = value;
        }

        private void setZcReverse(int value) {
            this.zcReverse_ = value;
        }

        @Override
        public int getArticleNum() {
            return this.articleNum_;
        }

        @Override
        public int getAwayFullCorner() {
            return this.awayFullCorner_;
        }

        @Override
        public int getAwayFullRedCard() {
            return this.awayFullRedCard_;
        }

        @Override
        public int getAwayFullYellowCard() {
            return this.awayFullYellowCard_;
        }

        @Override
        public int getAwayHalfCorner() {
            return this.awayHalfCorner_;
        }

        @Override
        public int getAwayHalfScore() {
            return this.awayHalfScore_;
        }

        @Override
        public int getAwayRank() {
            return this.awayRank_;
        }

        @Override
        public int getAwayShowScore() {
            return this.awayShowScore_;
        }

        @Override
        public int getAwayTeamId() {
            return this.awayTeamId_;
        }

        @Override
        public String getAwayTeamName() {
            return this.awayTeamName_;
        }

        /**
         * Encodes the string again on every call and returns a new ByteString each time, so cache
         * the result if it is used in a loop. For example, "Ab" gives 2 bytes and "é" gives 2
         * bytes, so the byte length can exceed the char length. An unset field gives an empty
         * ByteString.
         */
        @Override
        public ByteString getAwayTeamNameBytes() {
            return ByteString.copyFromUtf8(this.awayTeamName_);
        }

        @Override
        public String getBdIssue() {
            return this.bdIssue_;
        }

        @Override
        public ByteString getBdIssueBytes() {
            return ByteString.copyFromUtf8(this.bdIssue_);
        }

        @Override
        public int getBdReverse() {
            return this.bdReverse_;
        }

        @Override
        public String getBdRound() {
            return this.bdRound_;
        }

        @Override
        public ByteString getBdRoundBytes() {
            return ByteString.copyFromUtf8(this.bdRound_);
        }

        @Override
        public int getClearStream() {
            return this.clearStream_;
        }

        /**
         * Never returns null. An unset corner field yields StatInfo's default instance.
         */
        @Override
        public StatInfo getCornerInfo() {
            StatInfo statInfo = this.cornerInfo_;
            // This checks only the field, not presence bit 16. A caller that must tell "unset"
            // from "set to defaults" has to use hasCornerInfo.
            return statInfo == null ? StatInfo.getDefaultInstance() : statInfo;
        }

        @Override
        public String getDesc() {
            return this.desc_;
        }

        @Override
        public ByteString getDescBytes() {
            return ByteString.copyFromUtf8(this.desc_);
        }

        /**
         * Valid indexes run from 0 to getEventInfoCount() - 1. Any other index makes the list
         * throw IndexOutOfBoundsException, including any index when the list is empty.
         */
        @Override
        public EventInfo getEventInfo(int index) {
            return this.eventInfo_.get(index);
        }

        @Override
        public int getEventInfoCount() {
            return this.eventInfo_.size();
        }

        /**
         * Returns the backing list itself, not a copy. The builder's version wraps it instead.
         */
        @Override
        public List<EventInfo> getEventInfoList() {
            return this.eventInfo_;
        }

        /**
         * Returns the same element as getEventInfo; an EventInfo already satisfies the OrBuilder
         * interface.
         */
        public EventInfoOrBuilder getEventInfoOrBuilder(int index) {
            return this.eventInfo_.get(index);
        }

        /**
         * Same list object as getEventInfoList, typed with a wildcard so callers can treat the
         * elements as the read-only interface.
         */
        public List<? extends EventInfoOrBuilder> getEventInfoOrBuilderList() {
            return this.eventInfo_;
        }

        @Override
        public String getEventStyle() {
            return this.eventStyle_;
        }

        @Override
        public ByteString getEventStyleBytes() {
            return ByteString.copyFromUtf8(this.eventStyle_);
        }

        @Override
        public int getHasLiveOfficial() {
            return this.hasLiveOfficial_;
        }

        @Override
        public int getHasLmt() {
            return this.hasLmt_;
        }

        @Override
        public int getHomeFullCorner() {
            return this.homeFullCorner_;
        }

        @Override
        public int getHomeFullRedCard() {
            return this.homeFullRedCard_;
        }

        @Override
        public int getHomeFullYellowCard() {
            return this.homeFullYellowCard_;
        }

        @Override
        public int getHomeHalfCorner() {
            return this.homeHalfCorner_;
        }

        @Override
        public int getHomeHalfScore() {
            return this.homeHalfScore_;
        }

        @Override
        public int getHomeRank() {
            return this.homeRank_;
        }

        @Override
        public int getHomeShowScore() {
            return this.homeShowScore_;
        }

        @Override
        public int getHomeTeamId() {
            return this.homeTeamId_;
        }

        @Override
        public String getHomeTeamName() {
            return this.homeTeamName_;
        }

        @Override
        public ByteString getHomeTeamNameBytes() {
            return ByteString.copyFromUtf8(this.homeTeamName_);
        }

        @Override
        public String getJcIssue() {
            return this.jcIssue_;
        }

        @Override
        public ByteString getJcIssueBytes() {
            return ByteString.copyFromUtf8(this.jcIssue_);
        }

        @Override
        public int getJcReverse() {
            return this.jcReverse_;
        }

        @Override
        public String getJcRound() {
            return this.jcRound_;
        }

        @Override
        public ByteString getJcRoundBytes() {
            return ByteString.copyFromUtf8(this.jcRound_);
        }

        @Override
        public int getJcSingle() {
            return this.jcSingle_;
        }

        @Override
        public StatInfo getLetInfo() {
            StatInfo statInfo = this.letInfo_;
            return statInfo == null ? StatInfo.getDefaultInstance() : statInfo;
        }

        @Override
        public UserInfo getLiveInfo() {
            // Falls back to UserInfo's default instance when unset; presence is tracked
            // separately by bit 4.
            UserInfo liveInfo2 = this.liveInfo_;
            return liveInfo2 == null ? UserInfo.getDefaultInstance() : liveInfo2;
        }

        @Override
        public int getMatchId() {
            return this.matchId_;
        }

        @Override
        public long getMatchTime() {
            return this.matchTime_;
        }

        @Override
        public int getMsgNum() {
            return this.msgNum_;
        }

        @Override
        public int getReportNum() {
            return this.reportNum_;
        }

        @Override
        public String getRound() {
            return this.round_;
        }

        @Override
        public ByteString getRoundBytes() {
            return ByteString.copyFromUtf8(this.round_);
        }

        @Override
        public String getRoundType() {
            return this.roundType_;
        }

        @Override
        public ByteString getRoundTypeBytes() {
            return ByteString.copyFromUtf8(this.roundType_);
        }

        @Override
        public String getSpecialNotes() {
            return this.specialNotes_;
        }

        @Override
        public ByteString getSpecialNotesBytes() {
            return ByteString.copyFromUtf8(this.specialNotes_);
        }

        @Override
        public int getSportId() {
            return this.sportId_;
        }

        @Override
        public int getStatus() {
            return this.status_;
        }

        @Override
        public int getStatusCode() {
            return this.statusCode_;
        }

        @Override
        public int getTimePlayed() {
            return this.timePlayed_;
        }

        @Override
        public int getTimeRunning() {
            return this.timeRunning_;
        }

        @Override
        public long getTimeUpdate() {
            return this.timeUpdate_;
        }

        @Override
        public StatInfo getTlInfo() {
            StatInfo statInfo = this.tlInfo_;
            return statInfo == null ? StatInfo.getDefaultInstance() : statInfo;
        }

        @Override
        public int getTournamentId() {
            return this.tournamentId_;
        }

        @Override
        public long getUpdateTimestamp() {
            return this.updateTimestamp_;
        }

        @Override
        public StatInfo getWdlInfo() {
            StatInfo statInfo = this.wdlInfo_;
            return statInfo == null ? StatInfo.getDefaultInstance() : statInfo;
        }

        @Override
        public String getZcIssue() {
            return this.zcIssue_;
        }

        @Override
        public ByteString getZcIssueBytes() {
            return ByteString.copyFromUtf8(this.zcIssue_);
        }

        @Override
        public int getZcReverse() {
            return this.zcReverse_;
        }

        @Override
        public String getZcRound() {
            return this.zcRound_;
        }

        @Override
        public ByteString getZcRoundBytes() {
            return ByteString.copyFromUtf8(this.zcRound_);
        }

        /**
         * Reads bit 16 only. It agrees with getCornerInfo only while every path that stores or
         * clears cornerInfo_ also sets or clears this bit.
         */
        @Override
        public boolean hasCornerInfo() {
            return (this.bitField0_ & 16) != 0;
        }

        /**
         * Reads bit 2 only; it must stay in step with letInfo_.
         */
        @Override
        public boolean hasLetInfo() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Reads bit 4 only; it must stay in step with liveInfo_.
         */
        @Override
        public boolean hasLiveInfo() {
            return (this.bitField0_ & 4) != 0;
        }

        /**
         * Bit 1 belongs to tlInfo, even though tlInfo is not the first message field declared.
         */
        @Override
        public boolean hasTlInfo() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Reads bit 8 only; it must stay in step with wdlInfo_.
         */
        @Override
        public boolean hasWdlInfo() {
            return (this.bitField0_ & 8) != 0;
        }


        private void setMatchId(int value) {

          matchId_ = value;
        }
        private void clearMatchId() {

          matchId_ = 0;
        }
        private void setMatchTime(long value) {

          matchTime_ = value;
        }
        private void clearMatchTime() {

          matchTime_ = 0L;
        }
        private void clearSportId() {

          sportId_ = 0;
        }
        private void clearTournamentId() {

          tournamentId_ = 0;
        }
        private void clearTimePlayed() {

          timePlayed_ = 0;
        }
        private void clearTimeRunning() {

          timeRunning_ = 0;
        }
        private void clearTimeUpdate() {

          timeUpdate_ = 0L;
        }
        private void clearStatus() {

          status_ = 0;
        }
        private void clearStatusCode() {

          statusCode_ = 0;
        }
        private void clearUpdateTimestamp() {

          updateTimestamp_ = 0L;
        }
        private void setHomeTeamId(int value) {

          homeTeamId_ = value;
        }
        private void clearHomeTeamId() {

          homeTeamId_ = 0;
        }
        private void setHomeTeamName(String value) {
          value.getClass();

          homeTeamName_ = value;
        }
        private void clearHomeTeamName() {

          homeTeamName_ = getDefaultInstance().getHomeTeamName();
        }
        private void setHomeTeamNameBytes(ByteString value) {
          checkByteStringIsUtf8(value);
          homeTeamName_ = value.toStringUtf8();

        }
        private void setHomeShowScore(int value) {

          homeShowScore_ = value;
        }
        private void clearHomeShowScore() {

          homeShowScore_ = 0;
        }
        private void setHomeHalfScore(int value) {

          homeHalfScore_ = value;
        }
        private void clearHomeHalfScore() {

          homeHalfScore_ = 0;
        }
        private void setAwayTeamId(int value) {

          awayTeamId_ = value;
        }
        private void clearAwayTeamId() {

          awayTeamId_ = 0;
        }
        private void setAwayTeamName(String value) {
          value.getClass();

          awayTeamName_ = value;
        }
        private void clearAwayTeamName() {

          awayTeamName_ = getDefaultInstance().getAwayTeamName();
        }
        private void setAwayTeamNameBytes(ByteString value) {
          checkByteStringIsUtf8(value);
          awayTeamName_ = value.toStringUtf8();

        }
        private void setAwayShowScore(int value) {

          awayShowScore_ = value;
        }
        private void clearAwayShowScore() {

          awayShowScore_ = 0;
        }
        private void setAwayHalfScore(int value) {

          awayHalfScore_ = value;
        }
        private void clearAwayHalfScore() {

          awayHalfScore_ = 0;
        }
        private void setHomeFullCorner(int value) {

          homeFullCorner_ = value;
        }
        private void clearHomeFullCorner() {

          homeFullCorner_ = 0;
        }
        private void setHomeFullYellowCard(int value) {

          homeFullYellowCard_ = value;
        }
        private void clearHomeFullYellowCard() {

          homeFullYellowCard_ = 0;
        }
        private void setHomeFullRedCard(int value) {

          homeFullRedCard_ = value;
        }
        private void clearHomeFullRedCard() {

          homeFullRedCard_ = 0;
        }
        private void setAwayFullCorner(int value) {

          awayFullCorner_ = value;
        }
        private void clearAwayFullCorner() {

          awayFullCorner_ = 0;
        }
        private void setAwayFullYellowCard(int value) {

          awayFullYellowCard_ = value;
        }
        private void clearAwayFullYellowCard() {

          awayFullYellowCard_ = 0;
        }
        private void setAwayFullRedCard(int value) {

          awayFullRedCard_ = value;
        }
        private void clearAwayFullRedCard() {

          awayFullRedCard_ = 0;
        }
        private void setDesc(String value) {
          value.getClass();

          desc_ = value;
        }
        private void clearDesc() {

          desc_ = getDefaultInstance().getDesc();
        }
        private void setDescBytes(ByteString value) {
          checkByteStringIsUtf8(value);
          desc_ = value.toStringUtf8();

        }
        private void setMsgNum(int value) {

          msgNum_ = value;
        }
        private void clearMsgNum() {

          msgNum_ = 0;
        }
        private void setReportNum(int value) {

          reportNum_ = value;
        }
        private void clearReportNum() {

          reportNum_ = 0;
        }
        private void setArticleNum(int value) {

          articleNum_ = value;
        }
        private void clearArticleNum() {

          articleNum_ = 0;
        }
        private void setHomeRank(int value) {

          homeRank_ = value;
        }
        private void clearHomeRank() {

          homeRank_ = 0;
        }
        private void setAwayRank(int value) {

          awayRank_ = value;
        }
        private void clearAwayRank() {

          awayRank_ = 0;
        }
        private void setHomeHalfCorner(int value) {

          homeHalfCorner_ = value;
        }
        private void clearHomeHalfCorner() {

          homeHalfCorner_ = 0;
        }
        private void setAwayHalfCorner(int value) {

          awayHalfCorner_ = value;
        }
        private void clearAwayHalfCorner() {

          awayHalfCorner_ = 0;
        }
        private void setJcSingle(int value) {

          jcSingle_ = value;
        }
        private void clearJcSingle() {

          jcSingle_ = 0;
        }
        private void setJcIssue(String value) {
          value.getClass();

          jcIssue_ = value;
        }
        private void clearJcIssue() {

          jcIssue_ = getDefaultInstance().getJcIssue();
        }
        private void setJcIssueBytes(ByteString value) {
          checkByteStringIsUtf8(value);
          jcIssue_ = value.toStringUtf8();

        }
        private void setJcRound(String value) {
          value.getClass();

          jcRound_ = value;
        }
        private void clearJcRound() {

          jcRound_ = getDefaultInstance().getJcRound();
        }
        private void setJcRoundBytes(ByteString value) {
          checkByteStringIsUtf8(value);
          jcRound_ = value.toStringUtf8();

        }
        private void setJcReverse(int value) {

          jcReverse_ = value;
        }
        private void clearJcReverse() {

          jcReverse_ = 0;
        }
        private void setBdIssue(String value) {
          value.getClass();

          bdIssue_ = value;
        }
        private void clearBdIssue() {

          bdIssue_ = getDefaultInstance().getBdIssue();
        }
        private void setBdIssueBytes(ByteString value) {
          checkByteStringIsUtf8(value);
          bdIssue_ = value.toStringUtf8();

        }
        private void setBdRound(String value) {
          value.getClass();

          bdRound_ = value;
        }
        private void clearBdRound() {

          bdRound_ = getDefaultInstance().getBdRound();
        }
        private void setBdRoundBytes(ByteString value) {
          checkByteStringIsUtf8(value);
          bdRound_ = value.toStringUtf8();

        }
        private void setBdReverse(int value) {

          bdReverse_ = value;
        }
        private void clearBdReverse() {

          bdReverse_ = 0;
        }
        private void setZcIssue(String value) {
          value.getClass();

          zcIssue_ = value;
        }
        private void clearZcIssue() {

          zcIssue_ = getDefaultInstance().getZcIssue();
        }
        private void setZcIssueBytes(ByteString value) {
          checkByteStringIsUtf8(value);
          zcIssue_ = value.toStringUtf8();

        }
        private void setZcRound(String value) {
          value.getClass();

          zcRound_ = value;
        }
        private void clearZcRound() {

          zcRound_ = getDefaultInstance().getZcRound();
        }
        private void setZcRoundBytes(ByteString value) {
          checkByteStringIsUtf8(value);
          zcRound_ = value.toStringUtf8();

        }
        private void clearZcReverse() {

          zcReverse_ = 0;
        }
        private void setTlInfo(StatInfo value) {
          value.getClass();
          tlInfo_ = value;
          bitField0_ |= 0x00000001;
        }
        private void mergeTlInfo(StatInfo value) {
          value.getClass();
          if (tlInfo_ != null &&
              tlInfo_ != StatInfo.getDefaultInstance()) {
            tlInfo_ =
              StatInfo.newBuilder(tlInfo_).mergeFrom(value).buildPartial();
          } else {
            tlInfo_ = value;
          }
          bitField0_ |= 0x00000001;
        }
        private void setLetInfo(StatInfo value) {
          value.getClass();
          letInfo_ = value;
          bitField0_ |= 0x00000002;
        }
        private void setLiveInfo(UserInfo value) {
          value.getClass();
          liveInfo_ = value;
          bitField0_ |= 0x00000004;
        }
        private void setWdlInfo(StatInfo value) {
          value.getClass();
          wdlInfo_ = value;
          bitField0_ |= 0x00000008;
        }
        private void mergeWdlInfo(StatInfo value) {
          value.getClass();
          if (wdlInfo_ != null &&
              wdlInfo_ != StatInfo.getDefaultInstance()) {
            wdlInfo_ =
              StatInfo.newBuilder(wdlInfo_).mergeFrom(value).buildPartial();
          } else {
            wdlInfo_ = value;
          }
          bitField0_ |= 0x00000008;
        }
        private void setCornerInfo(StatInfo value) {
          value.getClass();
          cornerInfo_ = value;
          bitField0_ |= 0x00000010;
        }
        private void setEventStyle(String value) {
          value.getClass();

          eventStyle_ = value;
        }
        private void clearEventStyle() {

          eventStyle_ = getDefaultInstance().getEventStyle();
        }
        private void setEventStyleBytes(ByteString value) {
          checkByteStringIsUtf8(value);
          eventStyle_ = value.toStringUtf8();

        }
        private void setEventInfo(
            int index, EventInfo value) {
          value.getClass();
          ensureEventInfoIsMutable();
          eventInfo_.set(index, value);
        }
        private void addEventInfo(
            int index, EventInfo value) {
          value.getClass();
          ensureEventInfoIsMutable();
          eventInfo_.add(index, value);
        }
        private void clearEventInfo() {
          eventInfo_ = emptyProtobufList();
        }
        private void removeEventInfo(int index) {
          ensureEventInfoIsMutable();
          eventInfo_.remove(index);
        }
        private void setRound(String value) {
          value.getClass();

          round_ = value;
        }
        private void clearRound() {

          round_ = getDefaultInstance().getRound();
        }
        private void setRoundBytes(ByteString value) {
          checkByteStringIsUtf8(value);
          round_ = value.toStringUtf8();

        }
        private void setRoundType(String value) {
          value.getClass();

          roundType_ = value;
        }
        private void clearRoundType() {

          roundType_ = getDefaultInstance().getRoundType();
        }
        private void setRoundTypeBytes(ByteString value) {
          checkByteStringIsUtf8(value);
          roundType_ = value.toStringUtf8();

        }
        private void setClearStream(int value) {

          clearStream_ = value;
        }
        private void clearClearStream() {

          clearStream_ = 0;
        }
        private void setHasLiveOfficial(int value) {

          hasLiveOfficial_ = value;
        }
        private void clearHasLiveOfficial() {

          hasLiveOfficial_ = 0;
        }
        private void setHasLmt(int value) {

          hasLmt_ = value;
        }
        private void clearHasLmt() {

          hasLmt_ = 0;
        }
        private void setSpecialNotes(String value) {
          value.getClass();

          specialNotes_ = value;
        }
        private void clearSpecialNotes() {

          specialNotes_ = getDefaultInstance().getSpecialNotes();
        }
        private void setSpecialNotesBytes(ByteString value) {
          checkByteStringIsUtf8(value);
          specialNotes_ = value.toStringUtf8();

        }

        public static MatchDetail parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static MatchDetail parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MatchDetail parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static MatchDetail parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MatchDetail parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static MatchDetail parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MatchDetail parseFrom(InputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static MatchDetail parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MatchDetail parseDelimitedFrom(InputStream input)
            throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MatchDetail parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MatchDetail parseFrom(CodedInputStream input)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static MatchDetail parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(MatchDetail prototype) {
          return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new MatchDetail();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                  "bitField0_",
                  "matchId_",
                  "matchTime_",
                  "sportId_",
                  "tournamentId_",
                  "timePlayed_",
                  "timeRunning_",
                  "timeUpdate_",
                  "status_",
                  "statusCode_",
                  "updateTimestamp_",
                  "homeTeamId_",
                  "homeTeamName_",
                  "homeShowScore_",
                  "homeHalfScore_",
                  "awayTeamId_",
                  "awayTeamName_",
                  "awayShowScore_",
                  "awayHalfScore_",
                  "homeFullCorner_",
                  "homeFullYellowCard_",
                  "homeFullRedCard_",
                  "awayFullCorner_",
                  "awayFullYellowCard_",
                  "awayFullRedCard_",
                  "desc_",
                  "msgNum_",
                  "reportNum_",
                  "articleNum_",
                  "homeRank_",
                  "awayRank_",
                  "homeHalfCorner_",
                  "awayHalfCorner_",
                  "jcSingle_",
                  "jcIssue_",
                  "jcRound_",
                  "jcReverse_",
                  "bdIssue_",
                  "bdRound_",
                  "bdReverse_",
                  "zcIssue_",
                  "zcRound_",
                  "zcReverse_",
                  "tlInfo_",
                  "letInfo_",
                  "liveInfo_",
                  "wdlInfo_",
                  "cornerInfo_",
                  "eventStyle_",
                  "eventInfo_",
                  EventInfo.class,
                  "round_",
                  "roundType_",
                  "clearStream_",
                  "hasLiveOfficial_",
                  "hasLmt_",
                  "specialNotes_",
                };
                String info =
                    "\u0000\u0037\u0000\u0001\u0001\u0043\u0037\u0000\u0001\u0000\u0001\u0004\u0002\u0002\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0002\u0008\u0004\u0009\u0004\n\u0002\u000b\u0004\u000c\u0208\r\u0004\u000e\u0004\u000f\u0004\u0010\u0208\u0011\u0004\u0012\u0004\u0013\u0004\u0014\u0004\u0015\u0004\u0016\u0004\u0017\u0004\u0018\u0004\u0019\u0208\u001b\u0004\u001c\u0004\u001d\u0004\u001e\u0004\u001f\u0004\u0020\u0004\u0021\u0004\u0028\u0004\u0029\u0208\u002a\u0208\u002b\u0004\u002c\u0208\u002d\u0208\u002e\u0004\u002f\u0208\u0030\u0208\u0031\u0004\u0032\u1009\u0000\u0033\u1009\u0001\u0034\u1009\u0002\u0035\u1009\u0003\u0036\u1009\u0004\u003c\u0208\u003d\u001b\u003e\u0208\u003f\u0208\u0040\u0004\u0041\u0004\u0042\u0004\u0043\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              Parser<MatchDetail> parser = PARSER;
              if (parser == null) {
                synchronized (MatchDetail.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceBasedParser<MatchDetail>(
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

        public static MatchDetail getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static Parser<MatchDetail> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Builder for MatchDetail. Every mutator calls copyOnWrite before touching the instance
         * and returns this, so calls can be chained. The order matters: copyOnWrite is the
         * protobuf Builder step that gives the builder its own instance first, so messages already
         * built from it are not changed later.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MatchDetail, Builder> implements MatchDetailOrBuilder {
            /**
             * Wraps the list as unmodifiable. Code holding the returned list cannot change the
             * builder's events behind the mutators, so every change goes through copyOnWrite.
             * Calling add or remove on the view throws UnsupportedOperationException.
             */
            @Override
            public List<EventInfo> getEventInfoList() {
                return Collections.unmodifiableList(((MatchDetail) this.instance).getEventInfoList());
            }

            public Builder clearMatchId() {
                // Without this call first, the clear would land on an instance that earlier built
                // messages may still share.
                copyOnWrite();
                ((MatchDetail) this.instance).clearMatchId();
                return this;
            }

            public Builder clearHomeTeamId() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeTeamId();
                return this;
            }

            public Builder clearHomeTeamName() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeTeamName();
                return this;
            }

            public Builder setAwayTeamId(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayTeamId(value);
                return this;
            }

            public Builder clearAwayTeamId() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayTeamId();
                return this;
            }

            public Builder setAwayTeamName(String value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayTeamName(value);
                return this;
            }

            public Builder clearAwayTeamName() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayTeamName();
                return this;
            }

            public Builder setAwayTeamNameBytes(ByteString value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayTeamNameBytes(value);
                return this;
            }

            public Builder clearSportId() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearSportId();
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearStatus();
                return this;
            }

            public Builder clearStatusCode() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearStatusCode();
                return this;
            }

            public Builder clearMatchTime() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearMatchTime();
                return this;
            }

            public Builder clearTimeRunning() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearTimeRunning();
                return this;
            }

            public Builder clearTimeUpdate() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearTimeUpdate();
                return this;
            }

            public Builder clearTimePlayed() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearTimePlayed();
                return this;
            }

            public Builder clearUpdateTimestamp() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearUpdateTimestamp();
                return this;
            }

            public Builder clearTournamentId() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearTournamentId();
                return this;
            }

            public Builder clearHomeHalfScore() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeHalfScore();
                return this;
            }

            public Builder setAwayHalfScore(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayHalfScore(value);
                return this;
            }

            public Builder clearAwayHalfScore() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayHalfScore();
                return this;
            }

            public Builder clearHomeShowScore() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeShowScore();
                return this;
            }

            public Builder setAwayShowScore(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayShowScore(value);
                return this;
            }

            public Builder clearAwayShowScore() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayShowScore();
                return this;
            }

            public Builder clearHomeFullYellowCard() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeFullYellowCard();
                return this;
            }

            public Builder setAwayFullYellowCard(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayFullYellowCard(value);
                return this;
            }

            public Builder clearAwayFullYellowCard() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayFullYellowCard();
                return this;
            }

            public Builder clearHomeFullRedCard() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeFullRedCard();
                return this;
            }

            public Builder setAwayFullRedCard(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayFullRedCard(value);
                return this;
            }

            public Builder clearAwayFullRedCard() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayFullRedCard();
                return this;
            }

            public Builder clearHomeHalfCorner() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeHalfCorner();
                return this;
            }

            public Builder clearHomeFullCorner() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeFullCorner();
                return this;
            }

            public Builder setAwayHalfCorner(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayHalfCorner(value);
                return this;
            }

            public Builder clearAwayHalfCorner() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayHalfCorner();
                return this;
            }

            public Builder setAwayFullCorner(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayFullCorner(value);
                return this;
            }

            public Builder clearAwayFullCorner() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayFullCorner();
                return this;
            }

            /**
             * Appends to the end, so events keep the order in which they were added.
             */
            public Builder addEventInfo(EventInfo value) {
                copyOnWrite();
                ((MatchDetail) this.instance).addEventInfo(value);
                return this;
            }

            /**
             * Index rules are the same as getEventInfo: from 0 to count - 1.
             */
            public Builder removeEventInfo(int index) {
                copyOnWrite();
                ((MatchDetail) this.instance).removeEventInfo(index);
                return this;
            }

            public Builder clearEventInfo() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearEventInfo();
                return this;
            }

            public Builder clearRound() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearRound();
                return this;
            }

            public Builder clearRoundType() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearRoundType();
                return this;
            }

            public Builder clearSpecialNotes() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearSpecialNotes();
                return this;
            }

            public Builder clearHasLmt() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHasLmt();
                return this;
            }

            public Builder clearReportNum() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearReportNum();
                return this;
            }

            public Builder clearHomeRank() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHomeRank();
                return this;
            }

            public Builder setAwayRank(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setAwayRank(value);
                return this;
            }

            public Builder clearAwayRank() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearAwayRank();
                return this;
            }

            public Builder clearClearStream() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearClearStream();
                return this;
            }

            public Builder clearHasLiveOfficial() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearHasLiveOfficial();
                return this;
            }

            public Builder clearDesc() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearDesc();
                return this;
            }

            /**
             * Merges into any existing tlInfo instead of replacing it; use clearTlInfo first when
             * a full replacement is wanted.
             */
            public Builder mergeTlInfo(StatInfo value) {
                copyOnWrite();
                ((MatchDetail) this.instance).mergeTlInfo(value);
                return this;
            }

            public Builder clearTlInfo() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearTlInfo();
                return this;
            }

            public Builder mergeWdlInfo(StatInfo value) {
                copyOnWrite();
                ((MatchDetail) this.instance).mergeWdlInfo(value);
                return this;
            }

            public Builder clearWdlInfo() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearWdlInfo();
                return this;
            }

            public Builder mergeLetInfo(StatInfo value) {
                copyOnWrite();
                ((MatchDetail) this.instance).mergeLetInfo(value);
                return this;
            }

            public Builder clearLetInfo() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearLetInfo();
                return this;
            }

            public Builder mergeCornerInfo(StatInfo value) {
                copyOnWrite();
                ((MatchDetail) this.instance).mergeCornerInfo(value);
                return this;
            }

            public Builder clearCornerInfo() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearCornerInfo();
                return this;
            }

            public Builder clearEventStyle() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearEventStyle();
                return this;
            }

            public Builder setArticleNum(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setArticleNum(value);
                return this;
            }

            public Builder clearArticleNum() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearArticleNum();
                return this;
            }

            /**
             * Merges into any existing liveInfo rather than replacing it.
             */
            public Builder mergeLiveInfo(UserInfo value) {
                copyOnWrite();
                ((MatchDetail) this.instance).mergeLiveInfo(value);
                return this;
            }

            public Builder clearLiveInfo() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearLiveInfo();
                return this;
            }

            public Builder clearMsgNum() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearMsgNum();
                return this;
            }

            public Builder clearJcReverse() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearJcReverse();
                return this;
            }

            public Builder clearJcIssue() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearJcIssue();
                return this;
            }

            public Builder clearJcSingle() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearJcSingle();
                return this;
            }

            public Builder clearJcRound() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearJcRound();
                return this;
            }

            public Builder setBdReverse(int value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setBdReverse(value);
                return this;
            }

            public Builder clearBdReverse() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearBdReverse();
                return this;
            }

            public Builder setBdIssue(String value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setBdIssue(value);
                return this;
            }

            public Builder clearBdIssue() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearBdIssue();
                return this;
            }

            public Builder setBdIssueBytes(ByteString value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setBdIssueBytes(value);
                return this;
            }

            public Builder setBdRound(String value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setBdRound(value);
                return this;
            }

            public Builder clearBdRound() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearBdRound();
                return this;
            }

            public Builder setBdRoundBytes(ByteString value) {
                copyOnWrite();
                ((MatchDetail) this.instance).setBdRoundBytes(value);
                return this;
            }

            public Builder clearZcReverse() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearZcReverse();
                return this;
            }

            public Builder clearZcIssue() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearZcIssue();
                return this;
            }

            public Builder clearZcRound() {
                copyOnWrite();
                ((MatchDetail) this.instance).clearZcRound();
                return this;
            }

            /**
             * Appends every element of values after the events already present. An empty Iterable
             * leaves the list unchanged, though copyOnWrite still runs.
             */
            public Builder addAllEventInfo(Iterable<? extends EventInfo> values) {
                copyOnWrite();
                ((MatchDetail) this.instance).addAllEventInfo(values);
                return this;
            }
            private Builder() {
              super(DEFAULT_INSTANCE);
            }

            @Override
            public int getMatchId() {
              return instance.getMatchId();
            }
            public Builder setMatchId(int value) {
              copyOnWrite();
              instance.setMatchId(value);
              return this;
            }
            @Override
            public long getMatchTime() {
              return instance.getMatchTime();
            }
            public Builder setMatchTime(long value) {
              copyOnWrite();
              instance.setMatchTime(value);
              return this;
            }
            @Override
            public int getSportId() {
              return instance.getSportId();
            }
            public Builder setSportId(int value) {
              copyOnWrite();
              instance.setSportId(value);
              return this;
            }
            @Override
            public int getTournamentId() {
              return instance.getTournamentId();
            }
            public Builder setTournamentId(int value) {
              copyOnWrite();
              instance.setTournamentId(value);
              return this;
            }
            @Override
            public int getTimePlayed() {
              return instance.getTimePlayed();
            }
            public Builder setTimePlayed(int value) {
              copyOnWrite();
              instance.setTimePlayed(value);
              return this;
            }
            @Override
            public int getTimeRunning() {
              return instance.getTimeRunning();
            }
            public Builder setTimeRunning(int value) {
              copyOnWrite();
              instance.setTimeRunning(value);
              return this;
            }
            @Override
            public long getTimeUpdate() {
              return instance.getTimeUpdate();
            }
            public Builder setTimeUpdate(long value) {
              copyOnWrite();
              instance.setTimeUpdate(value);
              return this;
            }
            @Override
            public int getStatus() {
              return instance.getStatus();
            }
            public Builder setStatus(int value) {
              copyOnWrite();
              instance.setStatus(value);
              return this;
            }
            @Override
            public int getStatusCode() {
              return instance.getStatusCode();
            }
            public Builder setStatusCode(int value) {
              copyOnWrite();
              instance.setStatusCode(value);
              return this;
            }
            @Override
            public long getUpdateTimestamp() {
              return instance.getUpdateTimestamp();
            }
            public Builder setUpdateTimestamp(long value) {
              copyOnWrite();
              instance.setUpdateTimestamp(value);
              return this;
            }
            @Override
            public int getHomeTeamId() {
              return instance.getHomeTeamId();
            }
            public Builder setHomeTeamId(int value) {
              copyOnWrite();
              instance.setHomeTeamId(value);
              return this;
            }
            @Override
            public String getHomeTeamName() {
              return instance.getHomeTeamName();
            }
            @Override
            public ByteString getHomeTeamNameBytes() {
              return instance.getHomeTeamNameBytes();
            }
            public Builder setHomeTeamName(String value) {
              copyOnWrite();
              instance.setHomeTeamName(value);
              return this;
            }
            public Builder setHomeTeamNameBytes(ByteString value) {
              copyOnWrite();
              instance.setHomeTeamNameBytes(value);
              return this;
            }
            @Override
            public int getHomeShowScore() {
              return instance.getHomeShowScore();
            }
            public Builder setHomeShowScore(int value) {
              copyOnWrite();
              instance.setHomeShowScore(value);
              return this;
            }
            @Override
            public int getHomeHalfScore() {
              return instance.getHomeHalfScore();
            }
            public Builder setHomeHalfScore(int value) {
              copyOnWrite();
              instance.setHomeHalfScore(value);
              return this;
            }
            @Override
            public int getAwayTeamId() {
              return instance.getAwayTeamId();
            }
            @Override
            public String getAwayTeamName() {
              return instance.getAwayTeamName();
            }
            @Override
            public ByteString getAwayTeamNameBytes() {
              return instance.getAwayTeamNameBytes();
            }
            @Override
            public int getAwayShowScore() {
              return instance.getAwayShowScore();
            }
            @Override
            public int getAwayHalfScore() {
              return instance.getAwayHalfScore();
            }
            @Override
            public int getHomeFullCorner() {
              return instance.getHomeFullCorner();
            }
            public Builder setHomeFullCorner(int value) {
              copyOnWrite();
              instance.setHomeFullCorner(value);
              return this;
            }
            @Override
            public int getHomeFullYellowCard() {
              return instance.getHomeFullYellowCard();
            }
            public Builder setHomeFullYellowCard(int value) {
              copyOnWrite();
              instance.setHomeFullYellowCard(value);
              return this;
            }
            @Override
            public int getHomeFullRedCard() {
              return instance.getHomeFullRedCard();
            }
            public Builder setHomeFullRedCard(int value) {
              copyOnWrite();
              instance.setHomeFullRedCard(value);
              return this;
            }
            @Override
            public int getAwayFullCorner() {
              return instance.getAwayFullCorner();
            }
            @Override
            public int getAwayFullYellowCard() {
              return instance.getAwayFullYellowCard();
            }
            @Override
            public int getAwayFullRedCard() {
              return instance.getAwayFullRedCard();
            }
            @Override
            public String getDesc() {
              return instance.getDesc();
            }
            @Override
            public ByteString getDescBytes() {
              return instance.getDescBytes();
            }
            public Builder setDesc(String value) {
              copyOnWrite();
              instance.setDesc(value);
              return this;
            }
            public Builder setDescBytes(ByteString value) {
              copyOnWrite();
              instance.setDescBytes(value);
              return this;
            }
            @Override
            public int getMsgNum() {
              return instance.getMsgNum();
            }
            public Builder setMsgNum(int value) {
              copyOnWrite();
              instance.setMsgNum(value);
              return this;
            }
            @Override
            public int getReportNum() {
              return instance.getReportNum();
            }
            public Builder setReportNum(int value) {
              copyOnWrite();
              instance.setReportNum(value);
              return this;
            }
            @Override
            public int getArticleNum() {
              return instance.getArticleNum();
            }
            @Override
            public int getHomeRank() {
              return instance.getHomeRank();
            }
            public Builder setHomeRank(int value) {
              copyOnWrite();
              instance.setHomeRank(value);
              return this;
            }
            @Override
            public int getAwayRank() {
              return instance.getAwayRank();
            }
            @Override
            public int getHomeHalfCorner() {
              return instance.getHomeHalfCorner();
            }
            public Builder setHomeHalfCorner(int value) {
              copyOnWrite();
              instance.setHomeHalfCorner(value);
              return this;
            }
            @Override
            public int getAwayHalfCorner() {
              return instance.getAwayHalfCorner();
            }
            @Override
            public int getJcSingle() {
              return instance.getJcSingle();
            }
            public Builder setJcSingle(int value) {
              copyOnWrite();
              instance.setJcSingle(value);
              return this;
            }
            @Override
            public String getJcIssue() {
              return instance.getJcIssue();
            }
            @Override
            public ByteString getJcIssueBytes() {
              return instance.getJcIssueBytes();
            }
            public Builder setJcIssue(String value) {
              copyOnWrite();
              instance.setJcIssue(value);
              return this;
            }
            public Builder setJcIssueBytes(ByteString value) {
              copyOnWrite();
              instance.setJcIssueBytes(value);
              return this;
            }
            @Override
            public String getJcRound() {
              return instance.getJcRound();
            }
            @Override
            public ByteString getJcRoundBytes() {
              return instance.getJcRoundBytes();
            }
            public Builder setJcRound(String value) {
              copyOnWrite();
              instance.setJcRound(value);
              return this;
            }
            public Builder setJcRoundBytes(ByteString value) {
              copyOnWrite();
              instance.setJcRoundBytes(value);
              return this;
            }
            @Override
            public int getJcReverse() {
              return instance.getJcReverse();
            }
            public Builder setJcReverse(int value) {
              copyOnWrite();
              instance.setJcReverse(value);
              return this;
            }
            @Override
            public String getBdIssue() {
              return instance.getBdIssue();
            }
            @Override
            public ByteString getBdIssueBytes() {
              return instance.getBdIssueBytes();
            }
            @Override
            public String getBdRound() {
              return instance.getBdRound();
            }
            @Override
            public ByteString getBdRoundBytes() {
              return instance.getBdRoundBytes();
            }
            @Override
            public int getBdReverse() {
              return instance.getBdReverse();
            }
            @Override
            public String getZcIssue() {
              return instance.getZcIssue();
            }
            @Override
            public ByteString getZcIssueBytes() {
              return instance.getZcIssueBytes();
            }
            public Builder setZcIssue(String value) {
              copyOnWrite();
              instance.setZcIssue(value);
              return this;
            }
            public Builder setZcIssueBytes(ByteString value) {
              copyOnWrite();
              instance.setZcIssueBytes(value);
              return this;
            }
            @Override
            public String getZcRound() {
              return instance.getZcRound();
            }
            @Override
            public ByteString getZcRoundBytes() {
              return instance.getZcRoundBytes();
            }
            public Builder setZcRound(String value) {
              copyOnWrite();
              instance.setZcRound(value);
              return this;
            }
            public Builder setZcRoundBytes(ByteString value) {
              copyOnWrite();
              instance.setZcRoundBytes(value);
              return this;
            }
            @Override
            public int getZcReverse() {
              return instance.getZcReverse();
            }
            public Builder setZcReverse(int value) {
              copyOnWrite();
              instance.setZcReverse(value);
              return this;
            }
            @Override
            public boolean hasTlInfo() {
              return instance.hasTlInfo();
            }
            @Override
            public StatInfo getTlInfo() {
              return instance.getTlInfo();
            }
            public Builder setTlInfo(StatInfo value) {
              copyOnWrite();
              instance.setTlInfo(value);
              return this;
            }
            public Builder setTlInfo(
                StatInfo.Builder builderForValue) {
              copyOnWrite();
              instance.setTlInfo(builderForValue.build());
              return this;
            }
            @Override
            public boolean hasLetInfo() {
              return instance.hasLetInfo();
            }
            @Override
            public StatInfo getLetInfo() {
              return instance.getLetInfo();
            }
            public Builder setLetInfo(StatInfo value) {
              copyOnWrite();
              instance.setLetInfo(value);
              return this;
            }
            public Builder setLetInfo(
                StatInfo.Builder builderForValue) {
              copyOnWrite();
              instance.setLetInfo(builderForValue.build());
              return this;
            }
            @Override
            public boolean hasLiveInfo() {
              return instance.hasLiveInfo();
            }
            @Override
            public UserInfo getLiveInfo() {
              return instance.getLiveInfo();
            }
            public Builder setLiveInfo(UserInfo value) {
              copyOnWrite();
              instance.setLiveInfo(value);
              return this;
            }
            public Builder setLiveInfo(
                UserInfo.Builder builderForValue) {
              copyOnWrite();
              instance.setLiveInfo(builderForValue.build());
              return this;
            }
            @Override
            public boolean hasWdlInfo() {
              return instance.hasWdlInfo();
            }
            @Override
            public StatInfo getWdlInfo() {
              return instance.getWdlInfo();
            }
            public Builder setWdlInfo(StatInfo value) {
              copyOnWrite();
              instance.setWdlInfo(value);
              return this;
            }
            public Builder setWdlInfo(
                StatInfo.Builder builderForValue) {
              copyOnWrite();
              instance.setWdlInfo(builderForValue.build());
              return this;
            }
            @Override
            public boolean hasCornerInfo() {
              return instance.hasCornerInfo();
            }
            @Override
            public StatInfo getCornerInfo() {
              return instance.getCornerInfo();
            }
            public Builder setCornerInfo(StatInfo value) {
              copyOnWrite();
              instance.setCornerInfo(value);
              return this;
            }
            public Builder setCornerInfo(
                StatInfo.Builder builderForValue) {
              copyOnWrite();
              instance.setCornerInfo(builderForValue.build());
              return this;
            }
            @Override
            public String getEventStyle() {
              return instance.getEventStyle();
            }
            @Override
            public ByteString getEventStyleBytes() {
              return instance.getEventStyleBytes();
            }
            public Builder setEventStyle(String value) {
              copyOnWrite();
              instance.setEventStyle(value);
              return this;
            }
            public Builder setEventStyleBytes(ByteString value) {
              copyOnWrite();
              instance.setEventStyleBytes(value);
              return this;
            }
            @Override
            public int getEventInfoCount() {
              return instance.getEventInfoCount();
            }
            @Override
            public EventInfo getEventInfo(int index) {
              return instance.getEventInfo(index);
            }
            public Builder setEventInfo(int index, EventInfo value) {
              copyOnWrite();
              instance.setEventInfo(index, value);
              return this;
            }
            public Builder setEventInfo(
                int index, EventInfo.Builder builderForValue) {
              copyOnWrite();
              instance.setEventInfo(index,
                  builderForValue.build());
              return this;
            }
            public Builder addEventInfo(int index, EventInfo value) {
              copyOnWrite();
              instance.addEventInfo(index, value);
              return this;
            }
            public Builder addEventInfo(
                EventInfo.Builder builderForValue) {
              copyOnWrite();
              instance.addEventInfo(builderForValue.build());
              return this;
            }
            public Builder addEventInfo(
                int index, EventInfo.Builder builderForValue) {
              copyOnWrite();
              instance.addEventInfo(index,
                  builderForValue.build());
              return this;
            }
            @Override
            public String getRound() {
              return instance.getRound();
            }
            @Override
            public ByteString getRoundBytes() {
              return instance.getRoundBytes();
            }
            public Builder setRound(String value) {
              copyOnWrite();
              instance.setRound(value);
              return this;
            }
            public Builder setRoundBytes(ByteString value) {
              copyOnWrite();
              instance.setRoundBytes(value);
              return this;
            }
            @Override
            public String getRoundType() {
              return instance.getRoundType();
            }
            @Override
            public ByteString getRoundTypeBytes() {
              return instance.getRoundTypeBytes();
            }
            public Builder setRoundType(String value) {
              copyOnWrite();
              instance.setRoundType(value);
              return this;
            }
            public Builder setRoundTypeBytes(ByteString value) {
              copyOnWrite();
              instance.setRoundTypeBytes(value);
              return this;
            }
            @Override
            public int getClearStream() {
              return instance.getClearStream();
            }
            public Builder setClearStream(int value) {
              copyOnWrite();
              instance.setClearStream(value);
              return this;
            }
            @Override
            public int getHasLiveOfficial() {
              return instance.getHasLiveOfficial();
            }
            public Builder setHasLiveOfficial(int value) {
              copyOnWrite();
              instance.setHasLiveOfficial(value);
              return this;
            }
            @Override
            public int getHasLmt() {
              return instance.getHasLmt();
            }
            public Builder setHasLmt(int value) {
              copyOnWrite();
              instance.setHasLmt(value);
              return this;
            }
            @Override
            public String getSpecialNotes() {
              return instance.getSpecialNotes();
            }
            @Override
            public ByteString getSpecialNotesBytes() {
              return instance.getSpecialNotesBytes();
            }
            public Builder setSpecialNotes(String value) {
              copyOnWrite();
              instance.setSpecialNotes(value);
              return this;
            }
            public Builder setSpecialNotesBytes(ByteString value) {
              copyOnWrite();
              instance.setSpecialNotesBytes(value);
              return this;
            }
        }
    }

  public interface MatchDetailOrBuilder extends
      MessageLiteOrBuilder {

    int getMatchId();
    long getMatchTime();
    int getSportId();
    int getTournamentId();
    int getTimePlayed();
    int getTimeRunning();
    long getTimeUpdate();
    int getStatus();
    int getStatusCode();
    long getUpdateTimestamp();
    int getHomeTeamId();
    String getHomeTeamName();
    ByteString
        getHomeTeamNameBytes();
    int getHomeShowScore();
    int getHomeHalfScore();
    int getAwayTeamId();
    String getAwayTeamName();
    ByteString
        getAwayTeamNameBytes();
    int getAwayShowScore();
    int getAwayHalfScore();
    int getHomeFullCorner();
    int getHomeFullYellowCard();
    int getHomeFullRedCard();
    int getAwayFullCorner();
    int getAwayFullYellowCard();
    int getAwayFullRedCard();
    String getDesc();
    ByteString
        getDescBytes();
    int getMsgNum();
    int getReportNum();
    int getArticleNum();
    int getHomeRank();
    int getAwayRank();
    int getHomeHalfCorner();
    int getAwayHalfCorner();
    int getJcSingle();
    String getJcIssue();
    ByteString
        getJcIssueBytes();
    String getJcRound();
    ByteString
        getJcRoundBytes();
    int getJcReverse();
    String getBdIssue();
    ByteString
        getBdIssueBytes();
    String getBdRound();
    ByteString
        getBdRoundBytes();
    int getBdReverse();
    String getZcIssue();
    ByteString
        getZcIssueBytes();
    String getZcRound();
    ByteString
        getZcRoundBytes();
    int getZcReverse();
    boolean hasTlInfo();
    StatInfo getTlInfo();
    boolean hasLetInfo();
    StatInfo getLetInfo();
    boolean hasLiveInfo();
    UserInfo getLiveInfo();
    boolean hasWdlInfo();
    StatInfo getWdlInfo();
    boolean hasCornerInfo();
    StatInfo getCornerInfo();
    String getEventStyle();
    ByteString
        getEventStyleBytes();
    List<EventInfo>
        getEventInfoList();
    EventInfo getEventInfo(int index);
    int getEventInfoCount();
    String getRound();
    ByteString
        getRoundBytes();
    String getRoundType();
    ByteString
        getRoundTypeBytes();
    int getClearStream();
    int getHasLiveOfficial();
    int getHasLmt();
    String getSpecialNotes();
    ByteString
        getSpecialNotesBytes();
  }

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
          EventInfo, EventInfo.Builder> implements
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

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EventInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          EventInfo, Builder> implements
        EventInfoOrBuilder {
      private Builder() {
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
      public Builder setTypeId(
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
      public Builder clearTypeId() {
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
      public Builder setTypeIdBytes(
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
      public Builder setStatusCode(
          String value) {
        copyOnWrite();
        instance.setStatusCode(value);
        return this;
      }
      /**
       * <code>string statusCode = 2;</code>
       */
      public Builder clearStatusCode() {
        copyOnWrite();
        instance.clearStatusCode();
        return this;
      }
      /**
       * <code>string statusCode = 2;</code>
       */
      public Builder setStatusCodeBytes(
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
      public Builder setTeam(
          String value) {
        copyOnWrite();
        instance.setTeam(value);
        return this;
      }
      /**
       * <code>string team = 3;</code>
       */
      public Builder clearTeam() {
        copyOnWrite();
        instance.clearTeam();
        return this;
      }
      /**
       * <code>string team = 3;</code>
       */
      public Builder setTeamBytes(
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
      public Builder setSort(
          String value) {
        copyOnWrite();
        instance.setSort(value);
        return this;
      }
      /**
       * <code>string sort = 4;</code>
       */
      public Builder clearSort() {
        copyOnWrite();
        instance.clearSort();
        return this;
      }
      /**
       * <code>string sort = 4;</code>
       */
      public Builder setSortBytes(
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
      public Builder setTime(
          String value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      /**
       * <code>string time = 5;</code>
       */
      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }
      /**
       * <code>string time = 5;</code>
       */
      public Builder setTimeBytes(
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
      public Builder setInjuryTime(int value) {
        copyOnWrite();
        instance.setInjuryTime(value);
        return this;
      }
      /**
       * <code>int32 injuryTime = 6;</code>
       */
      public Builder clearInjuryTime() {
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
      public Builder setPlayerName(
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
      public Builder clearPlayerName() {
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
      public Builder setPlayerNameBytes(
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
          return new Builder();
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

    public interface StatInfoOrBuilder extends
            MessageLiteOrBuilder {

        int getBookId();

        int getActive();

        int getTypeId();

        String getInitialLeft();

        ByteString
        getInitialLeftBytes();

        String getInitialRight();

        ByteString
        getInitialRightBytes();

        String getCurrentLeft();

        ByteString
        getCurrentLeftBytes();

        String getCurrentRight();

        ByteString
        getCurrentRightBytes();

        String getInitialMiddle();

        ByteString
        getInitialMiddleBytes();

        String getCurrentMiddle();

        ByteString
        getCurrentMiddleBytes();

        String getOvalue0();

        ByteString
        getOvalue0Bytes();

        String getOvalue();

        ByteString
        getOvalueBytes();
    }

    public  static final class StatInfo extends
            GeneratedMessageLite<StatInfo, StatInfo.Builder> implements
            StatInfoOrBuilder {
        private StatInfo() {
            initialLeft_ = "";
            initialRight_ = "";
            currentLeft_ = "";
            currentRight_ = "";
            initialMiddle_ = "";
            currentMiddle_ = "";
            ovalue0_ = "";
            ovalue_ = "";
        }
        public static final int BOOK_ID_FIELD_NUMBER = 1;
        private int bookId_;
        @Override
        public int getBookId() {
            return bookId_;
        }
        private void setBookId(int value) {

            bookId_ = value;
        }
        private void clearBookId() {

            bookId_ = 0;
        }

        public static final int ACTIVE_FIELD_NUMBER = 2;
        private int active_;
        @Override
        public int getActive() {
            return active_;
        }
        private void setActive(int value) {

            active_ = value;
        }
        private void clearActive() {

            active_ = 0;
        }

        public static final int TYPE_ID_FIELD_NUMBER = 3;
        private int typeId_;
        @Override
        public int getTypeId() {
            return typeId_;
        }
        private void setTypeId(int value) {

            typeId_ = value;
        }
        private void clearTypeId() {

            typeId_ = 0;
        }

        public static final int INITIAL_LEFT_FIELD_NUMBER = 4;
        private String initialLeft_;
        @Override
        public String getInitialLeft() {
            return initialLeft_;
        }
        @Override
        public ByteString
                getInitialLeftBytes() {
            return ByteString.copyFromUtf8(initialLeft_);
        }
        private void setInitialLeft(
                String value) {
            value.getClass();

            initialLeft_ = value;
        }
        private void clearInitialLeft() {

            initialLeft_ = getDefaultInstance().getInitialLeft();
        }
        private void setInitialLeftBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            initialLeft_ = value.toStringUtf8();

        }

        public static final int INITIAL_RIGHT_FIELD_NUMBER = 5;
        private String initialRight_;
        @Override
        public String getInitialRight() {
            return initialRight_;
        }
        @Override
        public ByteString
                getInitialRightBytes() {
            return ByteString.copyFromUtf8(initialRight_);
        }
        private void setInitialRight(
                String value) {
            value.getClass();

            initialRight_ = value;
        }
        private void clearInitialRight() {

            initialRight_ = getDefaultInstance().getInitialRight();
        }
        private void setInitialRightBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            initialRight_ = value.toStringUtf8();

        }

        public static final int CURRENT_LEFT_FIELD_NUMBER = 6;
        private String currentLeft_;
        @Override
        public String getCurrentLeft() {
            return currentLeft_;
        }
        @Override
        public ByteString
                getCurrentLeftBytes() {
            return ByteString.copyFromUtf8(currentLeft_);
        }
        private void setCurrentLeft(
                String value) {
            value.getClass();

            currentLeft_ = value;
        }
        private void clearCurrentLeft() {

            currentLeft_ = getDefaultInstance().getCurrentLeft();
        }
        private void setCurrentLeftBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            currentLeft_ = value.toStringUtf8();

        }

        public static final int CURRENT_RIGHT_FIELD_NUMBER = 7;
        private String currentRight_;
        @Override
        public String getCurrentRight() {
            return currentRight_;
        }
        @Override
        public ByteString
                getCurrentRightBytes() {
            return ByteString.copyFromUtf8(currentRight_);
        }
        private void setCurrentRight(
                String value) {
            value.getClass();

            currentRight_ = value;
        }
        private void clearCurrentRight() {

            currentRight_ = getDefaultInstance().getCurrentRight();
        }
        private void setCurrentRightBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            currentRight_ = value.toStringUtf8();

        }

        public static final int INITIAL_MIDDLE_FIELD_NUMBER = 8;
        private String initialMiddle_;
        @Override
        public String getInitialMiddle() {
            return initialMiddle_;
        }
        @Override
        public ByteString
                getInitialMiddleBytes() {
            return ByteString.copyFromUtf8(initialMiddle_);
        }
        private void setInitialMiddle(
                String value) {
            value.getClass();

            initialMiddle_ = value;
        }
        private void clearInitialMiddle() {

            initialMiddle_ = getDefaultInstance().getInitialMiddle();
        }
        private void setInitialMiddleBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            initialMiddle_ = value.toStringUtf8();

        }

        public static final int CURRENT_MIDDLE_FIELD_NUMBER = 9;
        private String currentMiddle_;
        @Override
        public String getCurrentMiddle() {
            return currentMiddle_;
        }
        @Override
        public ByteString
                getCurrentMiddleBytes() {
            return ByteString.copyFromUtf8(currentMiddle_);
        }
        private void setCurrentMiddle(
                String value) {
            value.getClass();

            currentMiddle_ = value;
        }
        private void clearCurrentMiddle() {

            currentMiddle_ = getDefaultInstance().getCurrentMiddle();
        }
        private void setCurrentMiddleBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            currentMiddle_ = value.toStringUtf8();

        }

        public static final int OVALUE0_FIELD_NUMBER = 10;
        private String ovalue0_;
        @Override
        public String getOvalue0() {
            return ovalue0_;
        }
        @Override
        public ByteString
                getOvalue0Bytes() {
            return ByteString.copyFromUtf8(ovalue0_);
        }
        private void setOvalue0(
                String value) {
            value.getClass();

            ovalue0_ = value;
        }
        private void clearOvalue0() {

            ovalue0_ = getDefaultInstance().getOvalue0();
        }
        private void setOvalue0Bytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ovalue0_ = value.toStringUtf8();

        }

        public static final int OVALUE_FIELD_NUMBER = 11;
        private String ovalue_;
        @Override
        public String getOvalue() {
            return ovalue_;
        }
        @Override
        public ByteString
                getOvalueBytes() {
            return ByteString.copyFromUtf8(ovalue_);
        }
        private void setOvalue(
                String value) {
            value.getClass();

            ovalue_ = value;
        }
        private void clearOvalue() {

            ovalue_ = getDefaultInstance().getOvalue();
        }
        private void setOvalueBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ovalue_ = value.toStringUtf8();

        }

        public static StatInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return (StatInfo)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
        }
        public static StatInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (StatInfo)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StatInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (StatInfo)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
        }
        public static StatInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (StatInfo)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static StatInfo parseFrom(InputStream input)
                throws IOException {
            return (StatInfo)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
        }
        public static StatInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (StatInfo)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static StatInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return (StatInfo)
                    GeneratedMessageLite.parseDelimitedFrom(
                            DEFAULT_INSTANCE, input);
        }
        public static StatInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (StatInfo)
                    GeneratedMessageLite.parseDelimitedFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static StatInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return (StatInfo)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
        }
        public static StatInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (StatInfo)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StatInfo parseFrom(
                ByteBuffer data) throws InvalidProtocolBufferException {
            return (StatInfo)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
        }
        public static StatInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (StatInfo)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(StatInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        StatInfo, StatInfo.Builder> implements
                StatInfoOrBuilder {
            // Construct using Match.MatchOuterClass.StatInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getBookId() {
                return instance.getBookId();
            }
            public Builder setBookId(int value) {
                copyOnWrite();
                instance.setBookId(value);
                return this;
            }
            public Builder clearBookId() {
                copyOnWrite();
                instance.clearBookId();
                return this;
            }

            @Override
            public int getActive() {
                return instance.getActive();
            }
            public Builder setActive(int value) {
                copyOnWrite();
                instance.setActive(value);
                return this;
            }
            public Builder clearActive() {
                copyOnWrite();
                instance.clearActive();
                return this;
            }

            @Override
            public int getTypeId() {
                return instance.getTypeId();
            }
            public Builder setTypeId(int value) {
                copyOnWrite();
                instance.setTypeId(value);
                return this;
            }
            public Builder clearTypeId() {
                copyOnWrite();
                instance.clearTypeId();
                return this;
            }

            @Override
            public String getInitialLeft() {
                return instance.getInitialLeft();
            }
            @Override
            public ByteString
            getInitialLeftBytes() {
                return instance.getInitialLeftBytes();
            }
            public Builder setInitialLeft(
                    String value) {
                copyOnWrite();
                instance.setInitialLeft(value);
                return this;
            }
            public Builder clearInitialLeft() {
                copyOnWrite();
                instance.clearInitialLeft();
                return this;
            }
            public Builder setInitialLeftBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setInitialLeftBytes(value);
                return this;
            }

            @Override
            public String getInitialRight() {
                return instance.getInitialRight();
            }
            @Override
            public ByteString
            getInitialRightBytes() {
                return instance.getInitialRightBytes();
            }
            public Builder setInitialRight(
                    String value) {
                copyOnWrite();
                instance.setInitialRight(value);
                return this;
            }
            public Builder clearInitialRight() {
                copyOnWrite();
                instance.clearInitialRight();
                return this;
            }
            public Builder setInitialRightBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setInitialRightBytes(value);
                return this;
            }

            @Override
            public String getCurrentLeft() {
                return instance.getCurrentLeft();
            }
            @Override
            public ByteString
            getCurrentLeftBytes() {
                return instance.getCurrentLeftBytes();
            }
            public Builder setCurrentLeft(
                    String value) {
                copyOnWrite();
                instance.setCurrentLeft(value);
                return this;
            }
            public Builder clearCurrentLeft() {
                copyOnWrite();
                instance.clearCurrentLeft();
                return this;
            }
            public Builder setCurrentLeftBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setCurrentLeftBytes(value);
                return this;
            }

            @Override
            public String getCurrentRight() {
                return instance.getCurrentRight();
            }
            @Override
            public ByteString
            getCurrentRightBytes() {
                return instance.getCurrentRightBytes();
            }
            public Builder setCurrentRight(
                    String value) {
                copyOnWrite();
                instance.setCurrentRight(value);
                return this;
            }
            public Builder clearCurrentRight() {
                copyOnWrite();
                instance.clearCurrentRight();
                return this;
            }
            public Builder setCurrentRightBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setCurrentRightBytes(value);
                return this;
            }

            @Override
            public String getInitialMiddle() {
                return instance.getInitialMiddle();
            }
            @Override
            public ByteString
            getInitialMiddleBytes() {
                return instance.getInitialMiddleBytes();
            }
            public Builder setInitialMiddle(
                    String value) {
                copyOnWrite();
                instance.setInitialMiddle(value);
                return this;
            }
            public Builder clearInitialMiddle() {
                copyOnWrite();
                instance.clearInitialMiddle();
                return this;
            }
            public Builder setInitialMiddleBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setInitialMiddleBytes(value);
                return this;
            }

            @Override
            public String getCurrentMiddle() {
                return instance.getCurrentMiddle();
            }
            @Override
            public ByteString
            getCurrentMiddleBytes() {
                return instance.getCurrentMiddleBytes();
            }
            public Builder setCurrentMiddle(
                    String value) {
                copyOnWrite();
                instance.setCurrentMiddle(value);
                return this;
            }
            public Builder clearCurrentMiddle() {
                copyOnWrite();
                instance.clearCurrentMiddle();
                return this;
            }
            public Builder setCurrentMiddleBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setCurrentMiddleBytes(value);
                return this;
            }

            @Override
            public String getOvalue0() {
                return instance.getOvalue0();
            }
            @Override
            public ByteString
            getOvalue0Bytes() {
                return instance.getOvalue0Bytes();
            }
            public Builder setOvalue0(
                    String value) {
                copyOnWrite();
                instance.setOvalue0(value);
                return this;
            }
            public Builder clearOvalue0() {
                copyOnWrite();
                instance.clearOvalue0();
                return this;
            }
            public Builder setOvalue0Bytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOvalue0Bytes(value);
                return this;
            }

            @Override
            public String getOvalue() {
                return instance.getOvalue();
            }
            @Override
            public ByteString
            getOvalueBytes() {
                return instance.getOvalueBytes();
            }
            public Builder setOvalue(
                    String value) {
                copyOnWrite();
                instance.setOvalue(value);
                return this;
            }
            public Builder clearOvalue() {
                copyOnWrite();
                instance.clearOvalue();
                return this;
            }
            public Builder setOvalueBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOvalueBytes(value);
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new StatInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bookId_",
                            "active_",
                            "typeId_",
                            "initialLeft_",
                            "initialRight_",
                            "currentLeft_",
                            "currentRight_",
                            "initialMiddle_",
                            "currentMiddle_",
                            "ovalue0_",
                            "ovalue_",
                    };
                    String info =
                            "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0004\u0002" +
                                    "\u0004\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208" +
                                    "\n\u0208\u000b\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<StatInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (StatInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(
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

        private static final StatInfo DEFAULT_INSTANCE;
        static {
            StatInfo defaultInstance = new StatInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    StatInfo.class, defaultInstance);
        }
        public static StatInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<StatInfo> PARSER;

        public static Parser<StatInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
