/*
 * Maps a 64-byte bridge record that stores a network command string. Byte 0 holds flag bits and
 * byte 1 a 6-bit length; bytes 2 to 5 hold an IPv4 address, bytes 6 and 7 a little-endian port,
 * and up to 55 command bytes start at byte 8. Each public setter reads the old value, writes fData
 * and then fires a property change. getCommand and setCommand translate between the raw bytes and
 * an escaped text form, so text read with getCommand can be written back with setCommand.
 */
package com.dradelio.raapi.structures;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

@StructureAnnotation( dataLength = 64 )
public class BridgeCustomString extends RaStructureImpl
	implements MultiDataInterface
{

	public final static String PROP_ACTIVE = "PROP_ACTIVE";
	public final static String PROP_DELETED = "PROP_DELETED";
	public final static String PROP_TCP = "PROP_TCP";
	public final static String PROP_UDP = "PROP_UDP";
	public final static String PROP_IP = "PROP_IP";
	public final static String PROP_PORT = "PROP_PORT";
	public final static String PROP_COMMAND = "PROP_COMMAND";
	public final static String PROP_LENGTH = "PROP_LENGTH";


	@Override
	public boolean isActive()
	{
		return getBit( 0, 0 );
	}


	@Override
	public void setActive(boolean active)
	{
		boolean oldActive = isActive();
		setBit( 0, 0, active );
		propertyChangeSupport.firePropertyChange( PROP_ACTIVE, oldActive, active );
	}


	@Override
	public boolean isDeleted()
	{
		return getBit( 0, 1 );
	}


	@Override
	public void setDeleted(boolean deleted)
	{
		boolean oldDeleted = isDeleted();
		setBit( 0, 1, deleted );
		propertyChangeSupport.firePropertyChange( PROP_DELETED, oldDeleted, deleted );
	}


	public boolean isTcp()
	{
		return getBit( 0, 2 );
	}


	public void setTcp(boolean tcp)
	{
		boolean oldTcp = isTcp();
		setBit( 0, 2, tcp );
		propertyChangeSupport.firePropertyChange( PROP_TCP, oldTcp, tcp );
	}


	public boolean isUdp()
	{
		return getBit( 0, 3 );
	}


	public void setUdp(boolean udp)
	{
		boolean oldUdp = isUdp();
		setBit( 0, 3, udp );
		propertyChangeSupport.firePropertyChange( PROP_UDP, oldUdp, udp );
	}


	public InetAddress getIp() throws UnknownHostException
	{
		// getByAddress accepts any four-byte array, so the declared UnknownHostException does not
		// arise here.
		return Inet4Address.getByAddress( new byte []{ fData[ 2 ], fData[ 3 ], fData[ 4 ], fData[ 5 ] } );
	}


	public void setIp(Inet4Address ip)
	{
		InetAddress oldIp;
		try {
			oldIp = getIp();
		} catch (UnknownHostException ex) {
			oldIp = null;
		}
		// ip must be non-null. Its four address bytes replace bytes 2 to 5.
		System.arraycopy( ip.getAddress(), 0, fData, 2, 4 );

		propertyChangeSupport.firePropertyChange( PROP_IP, oldIp, ip );
	}


	public int getPort()
	{
		// Byte 6 is the low byte, so 0x90 and 0x1F give 8080.
		return ( fData[ 6 ] & 0xff ) + ( ( fData[ 7 ] & 0xff ) << 8 );
	}


	public void setPort(int port)
	{
		int oldPort = getPort();
		fData[ 7 ] = (byte) ( ( port >> 8 ) & 0xff );
		fData[ 6 ] = (byte) ( ( port ) & 0xff );
		propertyChangeSupport.firePropertyChange( PROP_PORT, oldPort, port );
	}
	
	
	public int getLength(){
		// Six bits from bit 0 of byte 1, so the field holds 0 to 63. The command code caps it at
		// 55.
		return getIntStartingAt(1, 0, 6);
	}
	
	private void setLength( int length ){
		int oldLength = getLength();
		setIntStartingAt(1, 0, length, 6);
		propertyChangeSupport.firePropertyChange( PROP_LENGTH, oldLength, length);
	}

	
	public String getCommand()
	{
		try
		{
			StringBuilder output = new StringBuilder();
			// Clamped to the 55 command bytes, so a stored length of 56 to 63 never reads past
			// byte 62.
			int len = Math.max( 0, Math.min( getLength(), 55 ) );
			for ( int i = 8; i < len+8; i++ )
			{
				switch ( fData[ i ] )
				{
					case '\n':
						output.append( "\\n" );
						break;
					case '\r':
						output.append( "\\r" );
						break;
					case '\t':
						output.append( "\\t" );
						break;
					case '\007':
						output.append( "\\a" );
						break;
					case '\\':
						output.append( "\\\\" );
						break;
					default:
						// Bytes are signed, so values 0x80 and above arrive negative and take this
						// branch. %02X formats a Byte as unsigned, so 0xE9 becomes \x0E9 and 0x1B
						// becomes \x01B.
						if ( fData[ i ] < 32 || fData[ i ] > 127 )
						{
							// Non-printable, output X0<HEXVALUE>
							output.append( String.format( "\\x0%02X", fData[ i ] ) );
						}
						else
						{
							// Printable characters
							output.append( new String( fData, i, 1, "windows-1252" ) );
						}
				}
			}

			return output.toString();
		}
		catch ( UnsupportedEncodingException ex )
		{
			Logger.getLogger( BridgeCustomString.class.getName() ).log( Level.SEVERE, null, ex );
		}

		// Reached only when windows-1252 is unavailable, in which case callers get null.
		return null;
	}

	public void setCommandBytes( byte[] command )
	{
	    int length = Math.max( 0, Math.min( command.length, 55 ) );
		// Read before the copy so that the event carries the previous 55 bytes.
		byte[] oldCommand = getCommandBytes();
		
		// Bytes past the new length keep their earlier contents. getCommand ignores them because
		// it stops at the stored length.
		System.arraycopy( command, 0, fData, 8, length );
		
		setLength( length );

		propertyChangeSupport.firePropertyChange( PROP_COMMAND, oldCommand, command );
	}
	
	
	public byte[] getCommandBytes(){
		byte [] ba = new byte[ 55 ];
		System.arraycopy(fData, 8, ba, 0, 55);
		return ba;
	}

	
	public void setCommand(String command)
	{
		String oldCommand = getCommand();
		if ( command == null )
		{
			command = "";
		}
		
		int sl = command.length();
		
		byte[] byteArrayUnescapedString;
		int dataPos = 0;
		try
		{
			// windows-1252 gives one byte per character, so byteArrayUnescapedString[i] is the
			// byte for command.charAt(i).
			byteArrayUnescapedString = command.getBytes( "windows-1252" );

			for ( int i = 0; i < sl; i++ )
			{
				char charAt = command.charAt( i );
				// A backslash that ends the text, or a \x0 escape without two hex digits after it,
				// is stored as typed.
				if ( charAt == '\\' && i + 1 < sl && ( Character.toLowerCase( command.charAt( i + 1 ) ) != 'x'
						|| ( i + 4 < sl && Character.digit( command.charAt( i + 3 ), 16 ) >= 0 && Character.digit( command.charAt( i + 4 ), 16 ) >= 0 ) ) )
				{
					i++;
					switch ( command.charAt( i ) )
					{
						case 'x':
						case 'X':
							// Trace for \x01B: i moves from the x onto the 1, the pair "1B" is
							// read, i ends on B, and 0x1B is stored. The 0 after the x is skipped
							// unchecked.
							i += 2; // X0FF format
							String hexString = "" + command.charAt( i++ ) + command.charAt( i );
							fData[ 8 + dataPos ] = (byte) ( ( Integer.valueOf( hexString, 16 ) ) & 0xff );
							break;
						
						case 'n':
						case 'N':
							fData[ 8 + dataPos ] = '\n';
							break;
						case 'r':
						case 'R':
							fData[ 8 + dataPos ] = '\r';
							break;
						case 't':
						case 'T':
							fData[ 8 + dataPos ] = '\t';
							break;
						case 'a':
						case 'A':
							fData[ 8 + dataPos ] = '\007';
							break;
							
						case '\\':
							fData[ 8 + dataPos ] = '\\';
							break;
						default:
							// An unknown escape stores the character after the backslash.
							fData[ 8 + dataPos ] = byteArrayUnescapedString[ i ];
							break;
					}
					dataPos++;
										
				} else {
					fData[ 8 + dataPos ] = byteArrayUnescapedString[ i ];
					dataPos++;
				}
				
				// Input beyond 55 stored bytes is dropped.
				if ( dataPos >= 55 )
				{
					break;
				}
			}
		}
		catch (UnsupportedEncodingException ex){
			Logger.getLogger( BridgeCustomString.class.getName() ).log( Level.SEVERE, null, ex );
			// getBytes throws before the loop, so fData and the length stay unchanged and no event
			// fires.
			return;
		}
		
		// For example, AB\n stores 0x41, 0x42 and 0x0A with length 3.
		setLength(Math.max( 0, Math.min( 55, dataPos ) ));

		propertyChangeSupport.firePropertyChange( PROP_COMMAND, oldCommand, command );
	}


	@Override
	public int getActiveByte()
	{
		return 0;
	}
}
