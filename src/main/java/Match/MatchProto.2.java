package Match;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MatchProto {
    public interface BookStateOrBuilder extends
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

    public  static final class BookState extends
            GeneratedMessageLite<BookState, BookState.Builder> implements
            BookStateOrBuilder {
        private BookState() {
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

        public static BookState parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return (BookState)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
        }
        public static BookState parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (BookState)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BookState parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (BookState)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
        }
        public static BookState parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (BookState)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BookState parseFrom(InputStream input)
                throws IOException {
            return (BookState)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
        }
        public static BookState parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (BookState)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BookState parseDelimitedFrom(InputStream input)
                throws IOException {
            return (BookState)
                    GeneratedMessageLite.parseDelimitedFrom(
                            DEFAULT_INSTANCE, input);
        }
        public static BookState parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (BookState)
                    GeneratedMessageLite.parseDelimitedFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BookState parseFrom(
                CodedInputStream input)
                throws IOException {
            return (BookState)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input);
        }
        public static BookState parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (BookState)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BookState parseFrom(
                ByteBuffer data) throws InvalidProtocolBufferException {
            return (BookState)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data);
        }
        public static BookState parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BookState)
                    GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(BookState prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BookState, BookState.Builder> implements
                BookStateOrBuilder {
            // Construct using Match.MatchProto.BookState.newBuilder()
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
                    return new BookState();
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
                    Parser<BookState> parser = PARSER;
                    if (parser == null) {
                        synchronized (BookState.class) {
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

        private static final BookState DEFAULT_INSTANCE;
        static {
            BookState defaultInstance = new BookState();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    BookState.class, defaultInstance);
        }
        public static BookState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<BookState> PARSER;

        public static Parser<BookState> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
