/*
 * Wraps the platform's default TLS socket factory so that each socket from the five delegated
 * createSocket overloads is limited to TLSv1.3 and TLSv1.2 where the socket supports them. Cipher
 * suite lists come from the delegate unchanged. The no-argument createSocket goes to the
 * superclass instead and gets no protocol change.
 */
package app.config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * SSLSocketFactory implementation that enables TLS protocols available from the base factory.
 */
public final class TlsSocketFactory extends SSLSocketFactory {
  public final SSLSocketFactory delegate;

  /**
   * Enable TLS protocols on the socket.
   */
  public static void enableTlsProtocols(Socket socket) {
    // Null sockets and non-SSL sockets pass through untouched.
    if ((socket != null) && ((socket instanceof SSLSocket))) {
      SSLSocket sslSocket = (SSLSocket) socket;
      List<String> supportedProtocols = Arrays.asList(sslSocket.getSupportedProtocols());
      ArrayList<String> enabledProtocols = new ArrayList<>();
      // TLSv1.3 is listed before TLSv1.2. For example, supported {TLSv1, TLSv1.1, TLSv1.2} yields
      // the enabled list {TLSv1.2}.
      if (supportedProtocols.contains("TLSv1.3")) {
        enabledProtocols.add("TLSv1.3");
      }
      if (supportedProtocols.contains("TLSv1.2")) {
        enabledProtocols.add("TLSv1.2");
      }
      // If neither version is supported, the socket keeps its existing protocols. Otherwise the
      // list replaces them, which disables every other version.
      if (enabledProtocols.size() > 0) {
        sslSocket.setEnabledProtocols((String[]) enabledProtocols.toArray(new String[enabledProtocols.size()]));
      }
    }
  }

  @Override
  public final String[] getDefaultCipherSuites() {
    return this.delegate.getDefaultCipherSuites();
  }

  @Override
  public final String[] getSupportedCipherSuites() {
    return this.delegate.getSupportedCipherSuites();
  }

  @Override
  public final Socket createSocket(String host, int port) throws IOException {
    Socket socket = this.delegate.createSocket(host, port);
    enableTlsProtocols(socket);
    return socket;
  }

  /**
   * Layers TLS over an already connected socket. autoClose decides whether closing the returned
   * socket also closes baseSocket.
   */
  @Override
  public final Socket createSocket(Socket baseSocket, String host, int port, boolean autoClose) throws IOException {
    Socket socket = this.delegate.createSocket(baseSocket, host, port, autoClose);
    enableTlsProtocols(socket);
    return socket;
  }

  @Override
  public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
    Socket socket = this.delegate.createSocket(host, port, localAddress, localPort);
    enableTlsProtocols(socket);
    return socket;
  }

  @Override
  public final Socket createSocket(InetAddress address, int port) throws IOException {
    Socket socket = this.delegate.createSocket(address, port);
    enableTlsProtocols(socket);
    return socket;
  }

  @Override
  public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
    Socket socket = this.delegate.createSocket(address, port, localAddress, localPort);
    enableTlsProtocols(socket);
    return socket;
  }

  @Override
  public final Socket createSocket() throws IOException {
    // Uses the inherited SocketFactory implementation, which throws SocketException, rather than
    // the delegate.
    return (Socket) super.createSocket();
  }

  public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
    SSLContext sslContext = SSLContext.getInstance("TLS");
    // Null key managers, trust managers and random source select the platform defaults.
    sslContext.init(null, null, null);
    this.delegate = sslContext.getSocketFactory();
  }
}
