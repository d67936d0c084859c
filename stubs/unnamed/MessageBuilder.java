// Stand-in for the protobuf-lite message builder base of the ads library's shaded protos.
package unnamed;

public abstract class MessageBuilder {
    public Object instance;

    public MessageBuilder(Object defaultInstance) {
        this.instance = defaultInstance;
    }

    /**
     * Called before each write to instance; the message is written in place.
     */
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
