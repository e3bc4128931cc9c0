/*
 * Renders the wrapped KeyList as text by copying its metadata into a KeyListInfo message and
 * calling toString on the built result. From each entry it copies only the type name of the entry
 * data, plus its status, id and prefix type. Entries keep list order, each built with its own
 * builder before being added to the outer one.
 */
package ads;

/** Builds a {@link KeyListInfo} from the wrapped {@link KeyList} and returns its string form. */
public final class ProtoStringWriter {
  public KeyList root;

  public ProtoStringWriter(KeyList root) {
    this.root = root;
  }

  @Override
  public final String toString() {
    // root is read once, so the primary id and the entries come from the same list.
    KeyList root = this.root;
    int initToken = KeyInfoSupport.initToken;
    ProtoMessage.Builder protoMapBuilder = KeyListInfo.newBuilder();
    int primaryId = root.primaryId();
    // Each setter is preceded by this check, so writes go into a fresh copy when the builder is
    // marked built, and the flag is then cleared.
    if (protoMapBuilder.built) {
      protoMapBuilder.copyOnWrite();
      protoMapBuilder.built = false;
    }
    KeyListInfo.setPrimaryId((KeyListInfo) protoMapBuilder.instance, primaryId);
    // With no entries, the output carries only the primary id; a list with primary id 7 and two
    // entries yields two EntryInfo items in the same order.
    for (KeyList.Entry entryProto : (ProtoList<KeyList.Entry>) root.entries()) {
      ProtoMessage.Builder protoMapEntryBuilder = KeyListInfo.EntryInfo.newBuilder();
      String typeName = entryProto.data().typeName();
      if (protoMapEntryBuilder.built) {
        protoMapEntryBuilder.copyOnWrite();
        protoMapEntryBuilder.built = false;
      }
      KeyListInfo.EntryInfo.setTypeName((KeyListInfo.EntryInfo) protoMapEntryBuilder.instance, typeName);
      int status = entryProto.status();
      if (protoMapEntryBuilder.built) {
        protoMapEntryBuilder.copyOnWrite();
        protoMapEntryBuilder.built = false;
      }
      KeyListInfo.EntryInfo.setStatus((KeyListInfo.EntryInfo) protoMapEntryBuilder.instance, status);
      int id = entryProto.id();
      if (protoMapEntryBuilder.built) {
        protoMapEntryBuilder.copyOnWrite();
        protoMapEntryBuilder.built = false;
      }
      KeyListInfo.EntryInfo.setId((KeyListInfo.EntryInfo) protoMapEntryBuilder.instance, id);
      int prefixType = entryProto.prefixType();
      if (protoMapEntryBuilder.built) {
        protoMapEntryBuilder.copyOnWrite();
        protoMapEntryBuilder.built = false;
      }
      KeyListInfo.EntryInfo.setPrefixType((KeyListInfo.EntryInfo) protoMapEntryBuilder.instance, prefixType);
      // Each entry is built from its own builder before being added, so no builder state carries
      // over between entries.
      KeyListInfo.EntryInfo entryInfo = (KeyListInfo.EntryInfo) protoMapEntryBuilder.build();
      if (protoMapBuilder.built) {
        protoMapBuilder.copyOnWrite();
        protoMapBuilder.built = false;
      }
      KeyListInfo.addEntry((KeyListInfo) protoMapBuilder.instance, entryInfo);
    }
    // The outer message is built only after the loop, so its text contains every entry added
    // above.
    return ((KeyListInfo) protoMapBuilder.build()).toString();
  }
}
