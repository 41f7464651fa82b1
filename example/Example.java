import com.dradelio.action.ActionHandler;
import com.dradelio.action.ActionSource;
import com.dradelio.action.RAction;
import com.dradelio.action.RActionLevel;
import com.dradelio.action.RActionScene;
import com.dradelio.raapi.CanFriendlyNamer;
import com.dradelio.raapi.CanIdx;
import com.dradelio.util.Raw;

/**
 * Decodes a received frame, encodes an action and describes an action block.
 */
public class Example {

    public static void main(String[] args) {
        // Scene 3, received on the wired network from unique id 120 in room 5, channel 2.
        byte[] address = new CanIdx(120, 5, 2).getData();
        RAction received = ActionHandler.handleData(address, new byte[] { 0x31, 0, 3 }, ActionSource.WIRED);
        System.out.println("Decoded: " + received.getClass().getSimpleName()
                + " scene " + ((RActionScene) received).getSceneNumber()
                + " from unique id " + received.getRcvUniqueId()
                + ", room " + received.getRcvRoom() + ", channel " + received.getRcvChannel());

        RActionLevel level = new RActionLevel();
        level.setLevel(128);
        System.out.println("Encoded level 128: " + Raw.ByteArrayTohexString(level.getPayload()));

        // An action block: byte count, room, channel, command 0x34 (level), flags, level.
        byte[] block = { 0, 5, 2, 0x34, 0, (byte) 128 };
        System.out.println("Action block: " + CanFriendlyNamer.actionPayloadToString(block, null));
    }
}
