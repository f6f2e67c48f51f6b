var left = 0;

function start() {
  document.write("window loaded");
  window.setInterval(moveBall, 200);
}

function moveBall() {
  left = (left + 10) % 80;
  document.getElementById("ball").setAttribute("left", left);
}

function hideCheck() {
  document.getElementById("check").setAttribute("hidden", true);
}

function ask() {
  if (confirm("Write to the console?")) {
    document.write("confirmed");
  }
}
