/*
 * Carries a numeric WAFL/errno-style error code with its text as an IOException. The code-only
 * constructor looks the text up in a static table indexed by the code, falling back to a generated
 * "Undefined error: N" string; the other constructors take the text from the caller. getMessage()
 * returns that stored text, and the static getMessage(int) does table lookups without building an
 * exception.
 */
package netapp.io;

import java.io.IOException;

public class waflException extends IOException {

	/**
	 * Error code; stays 0 when built from a message alone, which is the same code the table labels
	 * "Undefined error: 0", so getError() cannot tell those two cases apart.
	 */
	private int errno;

	/**
	 * Text returned by getMessage(); it is never passed to the IOException constructor, so the
	 * superclass message stays null and only the override reports it.
	 */
	private String msg;

	/**
	 * Message table where the array index is the error code: entry N is the text for code N, from
	 * 0 through 149, so the length is 150. Gaps in the numbering are filled with "Undefined error:
	 * N" entries so later codes keep their positions; inserting or removing an entry would shift
	 * every code after it.
	 */
	private static String msgs [] = { "Undefined error: 0", //  0
									"Operation not permitted", //  1
									"No such file or directory", //  2
									"No such process", //  3
									"Interrupted system call", //  4
									"Input/output error", //  5
									"Device not configured", //  6
									"Argument list too long", //  7
									"Exec format error", //  8
									"Bad file descriptor", //  9
									"No child processes", //  10
									"Resource deadlock avoided", //  11
									"Cannot allocate memory", //  12
									"Permission denied", //  13
									"Bad address", //  14
									"Block device required", //  15
									"Device busy", //  16
									"File exists", //  17
									"Cross-device link", //  18
									"Operation not supported by device", //  19
									"Not a directory", //  20
									"Is a directory", //  21
									"Invalid argument", //  22
									"Too many open files in system", //  23
									"Too many open files", //  24
									"Inappropriate ioctl for device", //  25
									"Text file busy", // 26
									"File too large", // 27
									"No space left on device", // 28
									"Illegal seek", // 29
									"Read-only file system", // 30
									"Too many links",   // 31
									"Broken pipe", // 32
									"Numerical argument out of domain", // 33
									"Result too large", // 34
									"Resource temporarily unavailable" ,// 35
									"Operation now in progress" ,// 36 
									"Operation already in progress", //  37
									"Socket operation on non-socket", // 38
									"Destination address required", // 39
									"Message too long", // 40
									"Protocol wrong type for socket", // 41
									"Protocol not available", // 42
									"Protocol not supported" ,// 43
									"Socket type not supported" ,// 44
									"Operation not supported" ,// 45
									"Protocol family not supported", // 46
									"Address family not supported by protocol family", // 47
									"Address already in use", //48 
									"Can't assign requested address" ,// 49
									"Network is down" ,// 50
									"Network is unreachable" ,// 51
									"Network dropped connection on reset" ,// 52
									"Software caused connection abort" ,// 53
									"Connection reset by peer" ,// 54
									"No buffer space available" ,// 55
									"Socket is already connected" ,// 56
									"Socket is not connected",  // 57
									"Can't send after socket shutdown" ,// 58
									"Too many references: can't splice" ,// 59
									"Connection timed out",     // 60  
									"Connection refused" ,// 61
									"Too many levels of symbolic links" ,// 62
									"File name too long", // 63 
									"Host is down" ,// 64
									"No route to host" ,// 65
									"Directory not empty" ,// 66
									"Too many processes" ,// 67
									"Too many users" ,// 68
									"Disc quota exceeded" ,// 69
									"Stale NFS file handle" ,// 70
									"Too many levels of remote in path" ,// 71
									"RPC struct is bad" ,// 72
									"RPC version mismatch or authenication error" ,// 73
									"RPC prog. not avail" ,// 74
									"Program version wrong" ,// 75
									"Bad procedure for program" ,// 76
									"No locks available" ,// 77
									"Function not implemented" ,// 78
									"Inappropriate file type or format" ,// 79
									"MTU too large" ,// 80
									"Volume is offline" , // 81
									"Bad format in stream inode", // 82
									"Bad format in stream directory inode", // 83
									"Wafl replay load complete", // 84
									"WAFL volume still mounting", // 85
									"Undefined error: 86", // 86
									"Undefined error: 87", // 87
									"Undefined error: 88", // 88
									"Undefined error: 89", // 89
									"Undefined error: 90", // 90
									"Undefined error: 91", // 91
									"Undefined error: 92", // 92
									"Undefined error: 93", // 93
									"Undefined error: 94", // 94
									"Undefined error: 95", // 95
									"Undefined error: 96", // 96
									"Undefined error: 97", // 97
									"Undefined error: 98", // 98
									"Undefined error: 99 (EWFLUSH)", // 99
									"Error before last component of path", // 100
									"Illegal character in filename", // 101
									"Sharing violation", // 102
									"Byte-range lock violation", // 103
									"DFS path not covered", // 104
									"Bad format in xinode", // 105
									"Invalid format in xinode", // 106
									"Bad owner in security descriptor", // 107
									"RMT write length mismatch", // 108
									"RMT protocol response error", // 109
									"RMT bad response from client", // 110
									"RMT premature EOF", // 111
									"Delete pending", // 112
									"Registry value truncated", // 113
									"Registry operation rejected", // 114
									"Registry is readonly", // 115
									"Registry change rejected by partner", // 116
									"Registry operation too complex", // 117
									"Registry operation error", // 118
									"Registry rejects bad value", // 119
									"Registry persistence error", // 120
									"NetCache sthread_kill", // 121
									"Registry is disabled", // 122
									"off-filer virus scan needed", // 123
									"Fabric management error", // 124
									"Undefined error: 125", //125
									"Undefined error: 126", //126
									"Undefined error: 127", //127
									"PFS space file miss", // 128
									"Device reservation conflict", // 129
									"Reservation not supported", // 130
									"No free qtrees left on this volume", //131
									"Byte-range lock not found", // 132   
									"Waiting byte-range lock cancelled", // 133
									"No space left on device to create snapshots", //134
									"Undefined error: 135", //135
									"Undefined error: 136", //136
									"Netcache sthread reclaimed", //137
									"Undefined error: 138", //138
									"Undefined error: 139", //139
									"Is a LUN", // 140
									"WAFL message aborted", //141
									"WAFL message nullified", //142
									"WAFL compression checksum mismatch", //143
									"Flex volume size too small", //144
									"Flex volume size too big", //145
									"Paired flex vol size bigger than aggr",//146
									"Not a flex volume", //147
									"Volume no longer exists", //148
									"Registry is not ready" //149
									}; 

	/**
	 * Both ends are range-checked, so a negative code such as -1 or one past the table such as 150
	 * gets the text built here, e.g. "Undefined error: 150", instead of an
	 * ArrayIndexOutOfBoundsException.
	 */
	public waflException (int eno) {
		errno = eno;
		if (errno >= 0 && errno < msgs.length) {
			msg = msgs[errno];
		}else {
			msg = "Undefined error: " + errno;
		}
	}

	/**
	 * Uses the caller's text as is, with no table lookup, even when the code has a table entry.
	 */
	public waflException (int eno, String m) {
		errno = eno;
		msg = m;

	}

	/**
	 * Message only; errno keeps its default of 0.
	 */
	public waflException (String m) {
		msg = m;
	}

	public int getError() { return errno; }

	/**
	 * Overrides Throwable.getMessage so the stored text appears here and in the default toString,
	 * which reads its message through this method.
	 */
	public String getMessage() {
		return msg;
	}

	/**
	 * Same bounds check as the code-only constructor, but out-of-range codes yield the fixed text
	 * "Undefined error" with no number: for code 150 this returns "Undefined error" while new
	 * waflException(150).getMessage() returns "Undefined error: 150".
	 */
	public static String getMessage(int eno) {
		if (eno >=0 && eno < msgs.length) { 
			return msgs[eno];
		}else {
			return "Undefined error";
		}
	}

}
